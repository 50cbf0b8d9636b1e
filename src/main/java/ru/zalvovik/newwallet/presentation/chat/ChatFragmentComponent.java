/*
 * Declares a single inject entry point that takes a ChatFragment.
 */
package ru.zalvovik.newwallet.presentation.chat;

public interface ChatFragmentComponent {
    void inject(ChatFragment fragment);
}
