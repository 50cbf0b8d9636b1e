/*
 * Binds a simple text-message row made of a ConstraintLayout root with a body TextView and a time
 * TextView. bind finds both children by id and builds the binding, or throws naming the first id
 * it could not find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView time;

  public MessageTextBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView messageBody,
      @NonNull TextView time
  ) {
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextBinding bind(@NonNull View rootView) {
    // Holds the last attempted id for use in the exception message.
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.textMessageBody;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      // The time view uses the text_message_time id, but the body uses textMessageBody, not an
      // underscore-style id.
      id = ru.zalvovik.newwallet.ResourceIds.text_message_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MessageTextBinding((ConstraintLayout) rootView, messageBody, time);
    }
    // Reached only when a lookup returned null; with both views absent it names textMessageBody,
    // because that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
