/*
 * Contract for the component that injects ChatInfoDialogFragment; HiltBottomSheet casts to it.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog;

public interface InfoDialogInjector {
    void inject(ChatInfoDialogFragment fragment);

}
