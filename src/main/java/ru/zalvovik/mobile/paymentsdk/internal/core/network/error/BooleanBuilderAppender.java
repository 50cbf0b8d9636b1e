/*
 * Appends "true" or "false" plus a character to the caller's builder and returns everything the
 * builder now holds, so any earlier text is kept.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.error;

public abstract class BooleanBuilderAppender {

    public static String appendBooleanAndChar(StringBuilder stringBuilder, boolean retryableTimeout, char character) {
        stringBuilder.append(retryableTimeout).append(character);
        return stringBuilder.toString();
    }
}
