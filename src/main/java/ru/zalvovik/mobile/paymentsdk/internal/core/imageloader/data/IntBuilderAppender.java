/*
 * Appends an int and a character to the given builder and returns its full contents; for example,
 * "w=" with 10 and ',' gives "w=10,".
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.data;

public abstract class IntBuilderAppender {

    public static String appendIntAndChar(StringBuilder stringBuilder, int width, char character) {
        stringBuilder.append(width).append(character);
        return stringBuilder.toString();
    }
}
