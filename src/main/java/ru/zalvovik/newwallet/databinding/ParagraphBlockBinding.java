/*
 * Binds a paragraph block made of a FrameLayout root holding one TextView. inflate builds
 * item_block_paragraph and passes its root to bind, which finds the text child by id or throws
 * naming that id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParagraphBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  public ParagraphBlockBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParagraphBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached, and it may be null when
    // attachToParent is false.
    View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_block_paragraph, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent, and bind runs only after the view has been added to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParagraphBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text id is also used by other bindings; the lookup stays within this root's
      // descendants.
      id = ru.zalvovik.newwallet.ResourceIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ParagraphBlockBinding((FrameLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
