/*
 * Binds a received chat message item. The item has a RelativeLayout root, an avatar, two CardView
 * bodies, two operator name texts, and three included sub-layouts for file, image and text
 * messages, each wrapped in its own binding. inflate builds the layout without attaching it, adds
 * it to parent on request, then calls bind. bind resolves children in a fixed order and stops at
 * the first absent one, so the error names only that id. Each nested binding is built as soon as
 * its included root is found, before the next lookup.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ChatMessageReceivedBinding
    implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final CardView messageBody;

  @NonNull
  public final CardView operatorBody;

  @NonNull
  public final TextView operatorFullName;

  @NonNull
  public final TextView operatorName;

  /**
   * The same object as rootView, assigned from the one root inside bind.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Built by FileMessageItemBinding.bind from the child found under the rootFileMessage id;
   * imageMessage and textMessage are built the same way.
   */
  @NonNull
  public final FileMessageItemBinding fileMessage;

  @NonNull
  public final ImageLoadItemBinding imageMessage;

  @NonNull
  public final MessageTextBinding textMessage;

  public ChatMessageReceivedBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView botAvatar, @NonNull final CardView messageBody,
      @NonNull final CardView operatorBody, @NonNull final TextView operatorFullName,
      @NonNull final TextView operatorName, @NonNull final RelativeLayout container,
      @NonNull final FileMessageItemBinding fileMessage,
      @NonNull final ImageLoadItemBinding imageMessage,
      @NonNull final MessageTextBinding textMessage) {
    this.rootView = rootView;
    this.botAvatar = botAvatar;
    this.messageBody = messageBody;
    this.operatorBody = operatorBody;
    this.operatorFullName = operatorFullName;
    this.operatorName = operatorName;
    this.container = container;
    this.fileMessage = fileMessage;
    this.imageMessage = imageMessage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageReceivedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    final View root = inflater.inflate(Layout2.item_chat_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageReceivedBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      id = ResourceIds.botAvatar;
      ImageView botAvatar = ViewBindings.findChildViewById(rootView, id);
      if (botAvatar == null) {
        break missingId;
      }

      id = ResourceIds.message_body;
      CardView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = ResourceIds.operator_body;
      CardView operatorBody = ViewBindings.findChildViewById(rootView, id);
      if (operatorBody == null) {
        break missingId;
      }

      id = ResourceIds.operator_full_name;
      TextView operatorFullName = ViewBindings.findChildViewById(rootView, id);
      if (operatorFullName == null) {
        break missingId;
      }

      id = ResourceIds.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      // The cast comes after five successful lookups. A root that is not a RelativeLayout fails
      // with ClassCastException before the three included layouts are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIds.rootFileMessage;
      // Only the absence of the included root itself is caught by this block. The child found here
      // becomes the root handed to the nested bind.
      View fileMessage = ViewBindings.findChildViewById(rootView, id);
      if (fileMessage == null) {
        break missingId;
      }
      // This runs before the image and text lookups, so with all three included roots present, the
      // nested file binding is created first.
      FileMessageItemBinding binding_fileMessage = FileMessageItemBinding.bind(fileMessage);

      id = ResourceIds.rootImageMessage;
      View imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }
      ImageLoadItemBinding binding_imageMessage = ImageLoadItemBinding.bind(imageMessage);

      id = ResourceIds.rootTextMessage;
      View textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }
      MessageTextBinding binding_textMessage = MessageTextBinding.bind(textMessage);

      // rootView is cast a second time here. It succeeds, because the same cast already ran when
      // container was assigned.
      return new ChatMessageReceivedBinding((RelativeLayout) rootView, botAvatar, messageBody,
          operatorBody, operatorFullName, operatorName, container, binding_fileMessage,
          binding_imageMessage, binding_textMessage);
    }
    // If, for example, operator_body is missing, the lookups for operator_full_name and later ids
    // never run, and only operator_body is reported.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
