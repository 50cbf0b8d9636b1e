/*
 * Binds a button item whose ConstraintLayout root holds an inner ConstraintLayout body and a
 * TextView label. inflate creates the view detached, adds it to parent on request and then calls
 * bind. bind finds body first, then label, and builds the binding only once both exist.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ChatBotButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView label;

  public ChatBotButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull TextView label) {
    this.rootView = rootView;
    this.body = body;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the error names the body's id,
      // not the label's.
      id = ResourceIds.buttonBody;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ResourceIds.buttonLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new ChatBotButtonBinding((ConstraintLayout) rootView, body, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatBotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent but not attached, so attaching stays under the caller's
    // control through attachToParent.
    View root = inflater.inflate(Layout2.item_chat_bot_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
