/*
 * Sets up received and sent chat rows from a chat SDK Message. Each update method resets the
 * message body to wrap its content, hides the text, file and image sub-layouts, then shows the one
 * matching the message type. Operator rows show text for OPERATOR messages; visitor rows show text
 * for VISITOR and KEYBOARD_RESPONSE. File messages from either side show the image layout when the
 * attachment carries image info, and the file layout otherwise. The apply methods only forward to
 * these, and resizeView is the shared helper that writes explicit sizes.
 */
package ru.zalvovik.newwallet.presentation.chat.utils;

import android.view.View;
import android.view.ViewGroup;

import ru.zalvovik.newwallet.databinding.ChatMessageReceivedBinding;
import ru.zalvovik.newwallet.databinding.ChatMessageSentBinding;
import ru.webim.android.sdk.Message;

/**
 * Contains methods to control layouts visibility
 */
public abstract class ChatMessageLayouts {

    public static final void applyOperatorLayout(final ChatMessageReceivedBinding operatorBinding, final Message message) {
        updateOperatorVisibility(operatorBinding,message);
    }

    public static final void applyVisitorLayout(final ChatMessageSentBinding visitorBinding, final Message message) {
        updateVisitorVisibility(visitorBinding,message);
    }

    /**
     * Arguments go height first, then width, exactly as resizeView takes them. Both pixel values
     * and LayoutParams constants such as WRAP_CONTENT are accepted.
     */
    public static final void applySize(final View view, final int height, final int width) {
        resizeView(view, height, width);
    }

    /**
     * Sets size of view for text message content to WRAP_CONTENT
     * Also sets visibility of item's views depending of content
     */
    public static final void updateOperatorVisibility(final ChatMessageReceivedBinding itemOperatorBinding, final Message message) {
        // All three content views are hidden first, so at most one is visible
        // afterwards, and unknown types show none.
        resizeView(itemOperatorBinding.messageBody, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemOperatorBinding.textMessage.getRoot().setVisibility(View.GONE);
        itemOperatorBinding.fileMessage.getRoot().setVisibility(View.GONE);
        itemOperatorBinding.imageMessage.getRoot().setVisibility(View.GONE);
        switch (message.getType()) {
            case OPERATOR:
                itemOperatorBinding.textMessage.getRoot().setVisibility(View.VISIBLE);
                break;
            case FILE_FROM_OPERATOR:
                // Walks attachment, then file info, then image info, stopping at the first null. A
                // message with no attachment, or one whose file info lacks image info, therefore
                // shows the file layout rather than the image layout.
                Message.Attachment attachment = null;
                if(message.getAttachment() != null) {
                    attachment = message.getAttachment();
                }
                Message.FileInfo attachmentInfo = null;
                Message.ImageInfo fileInfo = null;
                if(attachment != null) attachmentInfo = attachment.getFileInfo();
                if(attachmentInfo != null) fileInfo = attachmentInfo.getImageInfo();
                if(fileInfo != null){
                    itemOperatorBinding.imageMessage.getRoot().setVisibility(View.VISIBLE);
                }else{
                    itemOperatorBinding.fileMessage.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets size of view for text message content to WRAP_CONTENT
     * Also sets visibility of item's views depending of content
     */
    public static final void updateVisitorVisibility(final ChatMessageSentBinding itemVisitorBinding, final Message message) {
        resizeView(itemVisitorBinding.messageBody, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same reset as for operator rows: view visibility persists between bindings, so without
        // it a layout shown for an earlier message would stay visible.
        itemVisitorBinding.textMessage.getRoot().setVisibility(View.GONE);
        itemVisitorBinding.fileMessage.getRoot().setVisibility(View.GONE);
        itemVisitorBinding.imageMessage.getRoot().setVisibility(View.GONE);

        switch (message.getType()){
            // KEYBOARD_RESPONSE falls through, so keyboard replies render exactly like plain
            // visitor text.
            case KEYBOARD_RESPONSE:
            case VISITOR:
                itemVisitorBinding.textMessage.getRoot().setVisibility(View.VISIBLE);
                // Only the visitor text path also resets the inner text body size; the operator
                // text path leaves its body as it was.
                resizeView(itemVisitorBinding.textMessage.body, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case FILE_FROM_VISITOR:
                Message.Attachment attachment = null;
                if(message.getAttachment() != null) {
                    attachment = message.getAttachment();
                }
                Message.FileInfo attachmentInfo = null;
                Message.ImageInfo fileInfo = null;
                if(attachment != null) attachmentInfo = attachment.getFileInfo();
                if(attachmentInfo != null) fileInfo = attachmentInfo.getImageInfo();
                if(fileInfo != null){
                    itemVisitorBinding.imageMessage.getRoot().setVisibility(View.VISIBLE);
                }else{
                    itemVisitorBinding.fileMessage.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Edits the view's existing LayoutParams in place, so the view must already have params; if
     * getLayoutParams returns null, the field writes throw NullPointerException.
     */
    public static final void resizeView(final View textView, final int height, final int width) {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.height = height;
        params.width = width;
        textView.setLayoutParams(params);
        textView.requestLayout();
    }

}
