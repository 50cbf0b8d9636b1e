package ru.zalvovik.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PriceParser {
    /**
     * Null gives zero. Thin spaces are removed and the result is truncated, not rounded, to two
     * places: "1,234.567" becomes 1234.56. Any text BigDecimal rejects also gives zero.
     */
    public static final BigDecimal parsePrice(String str) {
        Object result;
        try {
            BigDecimal decimal = str != null
                    ? new BigDecimal(removeThinSpaces(normalizeDecimalSeparator(str))).setScale(2, RoundingMode.DOWN)
                    : BigDecimal.ZERO;
            result = decimal;
        } catch (Throwable th) {
            // Any failure is replaced by zero, so this method never throws on bad text.
            result = BigDecimal.ZERO;
        }
        return (BigDecimal) result;
    }

    /**
     * Every comma becomes a dot and every other character except digits and dots is dropped, so
     * "12,5 ₽" reads as 12.5. A null input, a null result from x.p or a thrown failure gives zero.
     */
    public static final BigDecimal parseLooseDecimal(String str) {
        Object result;
        String cleaned = str != null ? StringsKt.replace(str, ",", ".", false) : null;
        if (cleaned != null) {
            cleaned = new Regex("[^0-9\\.]").replace(cleaned, "");
        }
        try {
            BigDecimal decimal = cleaned != null ? StringsKt.toBigDecimalOrNull(cleaned) : null;
            if (decimal == null) {
                decimal = BigDecimal.ZERO;
            }
            result = decimal;
        } catch (Throwable th) {
            result = BigDecimal.ZERO;
        }
        return (BigDecimal) result;
    }

    /**
     * compareTo returns only -1, 0 or 1 here, so testing for 1 means strictly greater than zero.
     */
    public static final boolean isPositive(BigDecimal bigDecimal) {
        return bigDecimal.compareTo(BigDecimal.ZERO) == 1;
    }

    public static final boolean isAboveZero(BigDecimal bigDecimal) {
        return bigDecimal.compareTo(BigDecimal.ZERO) == 1;
    }

    /**
     * compareTo ignores scale, so 0.00 counts as zero here, unlike with equals.
     */
    public static final boolean isZero(BigDecimal bigDecimal) {
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0;
    }

    // Turns the last of "," / "." into the decimal point and drops the other one as a grouping separator.
    public static final String normalizeDecimalSeparator(String str) {
        // With no comma and exactly one dot, the dot is already the decimal point.
        if (StringsKt.indexOf(str, ",", 0, false) == -1) {
            int dots = 0;
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == '.') {
                    dots++;
                }
            }
            if (dots == 1) {
                return str;
            }
        }
        // With no dot and exactly one comma, the comma is the decimal point: "12,50" becomes
        // "12.50".
        if (StringsKt.indexOf(str, ".", 0, false) == -1) {
            int commas = 0;
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == ',') {
                    commas++;
                }
            }
            if (commas == 1) {
                return StringsKt.replace(str, ",", ".", false);
            }
        }
        // When the dot comes after the comma, commas are grouping: "1,234.5" becomes "1234.5".
        if (StringsKt.indexOf(str, ".", 0, false) > StringsKt.indexOf(str, ",", 0, false)) {
            return StringsKt.replace(str, ",", "", false);
        }
        // When the comma comes after the dot, dots are grouping: "1.234,5" becomes "1234.5".
        if (StringsKt.indexOf(str, ",", 0, false) > StringsKt.indexOf(str, ".", 0, false)) {
            return StringsKt.replace(StringsKt.replace(str, ".", "", false), ",", ".", false);
        }
        // Both positions are equal only when neither separator is present.
        return str;
    }

    public static final String removeThinSpaces(String str) {
        return StringsKt.replace(str, "\u2009", "", false);
    }
}
