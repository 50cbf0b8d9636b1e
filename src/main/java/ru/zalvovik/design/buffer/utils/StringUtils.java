/*
 * Removes every non-digit character; for example, "+7 (900)" becomes "7900".
 */
package ru.zalvovik.design.buffer.utils;

import kotlin.text.Regex;

public abstract class StringUtils {
    public static final String digitsOnly(String text) {
        return new Regex("\\D").replace(text, "");
    }
}
