/*
 * Binds a received-message keyboard item: a ConstraintLayout root holding an avatar image, a
 * RecyclerView and a CardView. inflate produces the view detached from parent, attaches it only
 * when asked and passes it to bind. bind resolves the three children in a fixed order and either
 * returns a binding holding all of them or throws, so a caller never gets a binding with a null
 * field.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ChatKeyboardReceivedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final RecyclerView botKeyboard;

  @NonNull
  public final CardView operatorBody;

  public ChatKeyboardReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView botAvatar, @NonNull RecyclerView botKeyboard,
      @NonNull CardView operatorBody) {
    this.rootView = rootView;
    this.botAvatar = botAvatar;
    this.botKeyboard = botKeyboard;
    this.operatorBody = operatorBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatKeyboardReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      // The avatar is checked first, then the keyboard list, then the card; the first one absent
      // decides which id the error message names.
      id = ResourceIds.botAvatar;
      ImageView botAvatar = ViewBindings.findChildViewById(rootView, id);
      if (botAvatar == null) {
        break missingId;
      }

      id = ResourceIds.botKeyboard;
      RecyclerView botKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (botKeyboard == null) {
        break missingId;
      }

      id = ResourceIds.operator_body;
      CardView operatorBody = ViewBindings.findChildViewById(rootView, id);
      if (operatorBody == null) {
        break missingId;
      }

      // All three children must be found before the root is cast; the cast itself fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatKeyboardReceivedBinding((ConstraintLayout) rootView, botAvatar, botKeyboard,
          operatorBody);
    }
    // Reached only through a break; Resources.getResourceName turns the numeric id into its
    // package:type/entry name, and throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatKeyboardReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_chat_keyboard_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
