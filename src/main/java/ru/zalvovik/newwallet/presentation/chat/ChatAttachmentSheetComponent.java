/*
 * HiltChatFragment.inject casts its generated component to this type to inject an
 * AttachmentFragment.
 */
package ru.zalvovik.newwallet.presentation.chat;

public interface ChatAttachmentSheetComponent {
    void inject(AttachmentFragment fragment);
}
