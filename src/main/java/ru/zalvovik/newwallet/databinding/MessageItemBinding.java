/*
 * Binds a chat-message row whose root is a ConstraintLayout, with a delivery tick, a timestamp
 * container, the message body and the time text. bind looks up four children by id. The layout
 * field is the root view itself, obtained by a cast, because the child lookup never returns the
 * root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Refers to the same object as rootView; the two fields are aliases, not a root and a nested
   * layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView timestamp;

  /**
   * A LinearLayout filled from the message_timestamp id, while the time text itself is the
   * separate timestamp field.
   */
  @NonNull
  public final LinearLayout timestampLayout;

  @NonNull
  public final ImageView tick;

  public MessageItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView tick,
      @NonNull LinearLayout timestampLayout,
      @NonNull ConstraintLayout layout,
      @NonNull TextView body,
      @NonNull TextView timestamp
  ) {
    this.rootView = rootView;
    this.body = body;
    this.layout = layout;
    this.timestamp = timestamp;
    this.timestampLayout = timestampLayout;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the final message names the view that was not found.
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.message_tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.message_timestamp;
      LinearLayout timestampLayout = ViewBindings.findChildViewById(rootView, id);
      if (timestampLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before body and timestamp are searched for.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ru.zalvovik.newwallet.ResourceIds.text_message_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.text_message_time;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // rootView is cast again here. Both the first argument and layout end up as the same
      // ConstraintLayout.
      return new MessageItemBinding((ConstraintLayout) rootView, tick, timestampLayout, layout, body,
          timestamp);
    }
    // Runs only after a break. If tick is missing, the message names message_tick, whatever else
    // is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
