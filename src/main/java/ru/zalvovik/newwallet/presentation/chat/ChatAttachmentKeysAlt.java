/*
 * Holds a class name string equal to ChatAttachmentKeys'; the static field is not final and can be
 * reassigned.
 */
package ru.zalvovik.newwallet.presentation.chat;

public abstract class ChatAttachmentKeysAlt {
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.chat.q";
}
