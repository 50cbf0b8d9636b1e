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
    public static final BigDecimal parsePrice(String text) {
        BigDecimal result;
        try {
            result = text != null
                    ? new BigDecimal(removeThinSpaces(normalizeDecimalSeparator(text))).setScale(2, RoundingMode.DOWN)
                    : BigDecimal.ZERO;
        } catch (Throwable e) {
            // Any failure is replaced by zero, so this method never throws on bad text.
            result = BigDecimal.ZERO;
        }
        return result;
    }

    /**
     * Every comma becomes a dot and every other character except digits and dots is dropped, so
     * "12,5 ₽" reads as 12.5. A null input, a null result from toBigDecimalOrNull or a thrown failure gives zero.
     */
    public static final BigDecimal parseLooseDecimal(String text) {
        BigDecimal result;
        String cleaned = text != null ? StringsKt.replace(text, ",", ".", false) : null;
        if (cleaned != null) {
            cleaned = new Regex("[^0-9\\.]").replace(cleaned, "");
        }
        try {
            BigDecimal decimal = cleaned != null ? StringsKt.toBigDecimalOrNull(cleaned) : null;
            if (decimal == null) {
                decimal = BigDecimal.ZERO;
            }
            result = decimal;
        } catch (Throwable e) {
            result = BigDecimal.ZERO;
        }
        return result;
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
    public static final String normalizeDecimalSeparator(String text) {
        // With no comma and exactly one dot, the dot is already the decimal point.
        if (StringsKt.indexOf(text, ",", 0, false) == -1) {
            int dots = 0;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == '.') {
                    dots++;
                }
            }
            if (dots == 1) {
                return text;
            }
        }
        // With no dot and exactly one comma, the comma is the decimal point: "12,50" becomes
        // "12.50".
        if (StringsKt.indexOf(text, ".", 0, false) == -1) {
            int commas = 0;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == ',') {
                    commas++;
                }
            }
            if (commas == 1) {
                return StringsKt.replace(text, ",", ".", false);
            }
        }
        // When the dot comes after the comma, commas are grouping: "1,234.5" becomes "1234.5".
        if (StringsKt.indexOf(text, ".", 0, false) > StringsKt.indexOf(text, ",", 0, false)) {
            return StringsKt.replace(text, ",", "", false);
        }
        // When the comma comes after the dot, dots are grouping: "1.234,5" becomes "1234.5".
        if (StringsKt.indexOf(text, ",", 0, false) > StringsKt.indexOf(text, ".", 0, false)) {
            return StringsKt.replace(StringsKt.replace(text, ".", "", false), ",", ".", false);
        }
        // Both positions are equal only when neither separator is present.
        return text;
    }

    public static final String removeThinSpaces(String text) {
        return StringsKt.replace(text, "\u2009", "", false);
    }
}
