package ru.zalvovik.common.utils;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PhoneUtils {
    public static final String maskPhone(String str) {
        try {
            // Normalized numbers too short for the masked span give an empty string instead of
            // throwing.
            return StringsKt.replaceRange(normalizePhone(str), new IntRange(4, 7), "••••").toString();
        } catch (IndexOutOfBoundsException unused) {
            return "";
        }
    }

    public static final String stripNonDigits(String str) {
        return new Regex("\\D").replace(str, "");
    }

    public static final String normalizePhone(String str) {
        String digits = stripNonDigits(str);
        // A "+" is restored in front of the digits. Every other non-digit is dropped.
        if (StringsKt.startsWith(str, "+", false)) {
            return "+" + digits;
        }
        return digits;
    }

    public static final String getLastCharacter(String str) {
        // Strings shorter than two characters give an empty string.
        if (str.length() < 0 || str.length() >= 2) {
            return str.subSequence(str.length() - 1, str.length()).toString();
        }
        return "";
    }
}
