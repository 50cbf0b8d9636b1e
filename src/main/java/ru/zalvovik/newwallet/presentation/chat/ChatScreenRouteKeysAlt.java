/*
 * Holds a class name string equal to ChatScreenRouteKeys'; the static field is not final and can
 * be reassigned.
 */
package ru.zalvovik.newwallet.presentation.chat;

public abstract class ChatScreenRouteKeysAlt {
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.chat.l1";
}
