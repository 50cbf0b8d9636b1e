package ru.zalvovik.newwallet.presentation.chat;

public final class ChatAttachmentScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final String options;
    public final ChatAttachmentCallback onClickCallback;

    public ChatAttachmentScreen(String options, ChatAttachmentCallback onClickCallback) {
        this.options = options;
        this.onClickCallback = onClickCallback;
    }

    /**
     * Wraps options and the callback in new ChatAttachmentParams for each fragment created.
     */
    @Override
    public AttachmentFragment getFragment() {
        return AttachmentFragment.Companion.newInstance(new ChatAttachmentParams(options, onClickCallback));
    }
}
