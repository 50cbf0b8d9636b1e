/*
 * Static string helpers: emptiness checks that accept null, first-letter capitalization, and
 * removal of repeated parts from a string joined by a separator.
 */
package app.device;

import java.util.LinkedHashSet;
import java.util.Locale;

public abstract class StringUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /** The first letter in upper case: "pixel 7" gives "Pixel 7". */
    public static String capitalize(String value) {
        // Null and "" are returned as they are, so substring(0, 1) never runs on an empty string.
        if (isEmpty(value)) return value;
        // Locale.ROOT keeps the upper-casing independent of the device language.
        return value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
    }

    /** Drops repeated parts: ("a:b:a", ":") gives "a:b". */
    public static String dedupeJoin(String value, String separator) {
        // Pattern.quote makes split read the separator literally, so "." or "|" work, and
        // LinkedHashSet keeps the order of first occurrence; value must not be null.
        return String.join(separator, new LinkedHashSet<>(java.util.Arrays.asList(value.split(java.util.regex.Pattern.quote(separator)))));
    }
}
