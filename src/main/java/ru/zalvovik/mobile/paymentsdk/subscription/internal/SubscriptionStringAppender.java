/*
 * Appends a path string and a character to the caller's builder and returns all the builder's
 * text; a null string is appended as "null".
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

public abstract class SubscriptionStringAppender {

    public static String appendStringAndChar(StringBuilder stringBuilder, String lastPath, char character) {
        stringBuilder.append(lastPath).append(character);
        return stringBuilder.toString();
    }
}
