/*
 * Navigation screen that packs its two values, options first and then onClickCallback, into
 * ChatAttachmentParams. It builds a new AttachmentFragment from them on each getFragment call.
 */
package ru.zalvovik.newwallet.presentation.chat;

public final class ChatAttachmentScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final String options;
    public final ChatAttachmentType onClickCallback;

    public ChatAttachmentScreen(String options, ChatAttachmentType onClickCallback) {
        this.options = options;
        this.onClickCallback = onClickCallback;
    }

    @Override
    public AttachmentFragment getFragment() {
        return AttachmentFragment.Companion.newInstance(new ChatAttachmentParams(options, onClickCallback));
    }
}
