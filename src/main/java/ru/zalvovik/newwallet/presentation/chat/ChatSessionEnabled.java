/*
 * Always returns true, so callers of this check take the enabled branch.
 */
package ru.zalvovik.newwallet.presentation.chat;

public abstract class ChatSessionEnabled {
    public static boolean isChatSessionEnabled() {
        return true;
    }
}
