/*
 * Holds a class name string equal to ChatAttachmentKeysAlt's; the static field is not final and
 * can be reassigned.
 */
package ru.zalvovik.newwallet.presentation.chat;

public abstract class ChatAttachmentKeys {
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.chat.q";
}
