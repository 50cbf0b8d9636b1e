/*
 * Appends a string and a character to the caller's builder and returns all of the builder's text,
 * not only the appended part.
 */
package ru.zalvovik.mobile.paymentsdk.internal;

public abstract class StringBuilderAppender {

    public static String appendStringAndChar(StringBuilder stringBuilder, String uri, char character) {
        stringBuilder.append(uri).append(character);
        return stringBuilder.toString();
    }
}
