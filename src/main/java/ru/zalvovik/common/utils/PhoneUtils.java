/*
 * Phone-number text helpers: stripNonDigits removes every non-digit, normalizePhone keeps a
 * leading plus in front of those digits, and maskPhone hides part of the normalized number.
 */
package ru.zalvovik.common.utils;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PhoneUtils {
    public static final String maskPhone(String phone) {
        try {
            // IntRange(4, 7) is inclusive, so "+79991234567" becomes "+799••••4567". A normalized
            // string shorter than 8 characters throws here and yields an empty result.
            return StringsKt.replaceRange(normalizePhone(phone), new IntRange(4, 7), "••••").toString();
        } catch (IndexOutOfBoundsException unused) {
            return "";
        }
    }

    public static final String stripNonDigits(String text) {
        return new Regex("\\D").replace(text, "");
    }

    public static final String normalizePhone(String phone) {
        String digits = stripNonDigits(phone);
        // The raw input is checked, so a plus after leading spaces is lost: " +7" gives "7".
        if (StringsKt.startsWith(phone, "+", false)) {
            return "+" + digits;
        }
        return digits;
    }

    public static final String getLastCharacter(String text) {
        // Only strings of two or more characters yield their last character; "a" and "" both give
        // an empty string.
        if (text.length() < 0 || text.length() >= 2) {
            return text.subSequence(text.length() - 1, text.length()).toString();
        }
        return "";
    }
}
