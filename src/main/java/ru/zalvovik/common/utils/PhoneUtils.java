package ru.zalvovik.common.utils;

import kotlin.text.d0;
import kotlin.text.z;

public abstract class PhoneUtils {
    public static final String maskPhone(String str) {
        try {
            // Normalized numbers too short for the masked span give an empty string instead of
            // throwing.
            return d0.V0(normalizePhone(str), new kotlin.ranges.j(4, 7), "••••").toString();
        } catch (IndexOutOfBoundsException unused) {
            return "";
        }
    }

    public static final String stripNonDigits(String str) {
        return new kotlin.text.m("\\D").o(str, "");
    }

    public static final String normalizePhone(String str) {
        String digits = stripNonDigits(str);
        // A "+" is restored in front of the digits. Every other non-digit is dropped.
        if (z.Y(str, "+", false, 2, null)) {
            return "+" + digits;
        }
        return digits;
    }

    public static final String getLastCharacter(String str) {
        // Strings shorter than two characters give an empty string.
        if (str.length() < 0 || str.length() >= 2) {
            return d0.P0(str, str.length() - 1, str.length()).toString();
        }
        return "";
    }
}
