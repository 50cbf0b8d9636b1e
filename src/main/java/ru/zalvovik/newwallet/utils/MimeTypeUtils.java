/*
 * Maps between MimeType values, MIME strings and file extensions for JPG, PNG and PDF, with
 * anything else reported as UNKNOWN or "unknown". getExtensionForUrl chains a URL to its
 * extension, then through MimeTypeMap to a MIME string, a MimeType and a dotted extension. The
 * remaining methods are small helpers for parsing dates and masking text.
 */
package ru.zalvovik.newwallet.utils;

import android.webkit.MimeTypeMap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Locale;


public abstract class MimeTypeUtils {
    public static final String getFileExtension(MimeType mimeType) {
        switch (mimeType) {
            case JPG:
                return ".jpg";
            case PNG:
                return ".png";
            case PDF:
                return ".pdf";
            default:
                // Returns "unknown" without a leading dot, unlike the three known types.
                return "unknown";
        }
    }

    public static final String getMimeType(MimeType mimeType) {
        switch (mimeType) {
            case JPG:
                return "image/jpeg";
            case PNG:
                return "image/png";
            case PDF:
                return "application/pdf";
            default:
                return "unknown";
        }
    }

    /**
     * Example: "docs/scan.pdf" yields "pdf", then "application/pdf", then MimeType.PDF.
     */
    public static final MimeType getFileType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        if (type != null) {
            // The hash switch only narrows the candidate; equals confirms it, so any other string
            // with the same hash falls through to UNKNOWN.
            switch (type.hashCode()) {
                case -1487394660:
                    if (type.equals("image/jpeg")) {
                        return MimeType.JPG;
                    }
                    break;
                case -1248334925:
                    if (type.equals("application/pdf")) {
                        return MimeType.PDF;
                    }
                    break;
                case -879258763:
                    if (type.equals("image/png")) {
                        return MimeType.PNG;
                    }
            }
        }

        return MimeType.UNKNOWN;
    }

    public static final String getExtensionForUrl(String url) {
        return getFileExtension(getFileType(url));
    }

    public static final String getExtensionForMime(String mimeType) {
        // Returns the extension without a dot, or null when MimeTypeMap knows no extension for the
        // type.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    public static final OffsetDateTime parseOffsetDateTime(String text) {
        return OffsetDateTime.parse(text);
    }

    public static final OffsetDateTime parseOffsetDateTimeOrNow(String text) {
        // Only null text falls back to the current time; text that does not parse throws
        // DateTimeParseException.
        if (text != null) {
            OffsetDateTime parsed = OffsetDateTime.parse(text);
            if (parsed != null) {
                return parsed;
            }
        }

        return OffsetDateTime.now();
    }

    public static final String maskAsterisks(String text) {
        // Example: "**** 1234" becomes "•••• 1234".
        return text.replace("*", "•");
    }

    public static final Date parseDate(String text, String pattern) {
        try {
            // Uses the device default locale, so month and day names in the pattern are read in
            // that language.
            return (new SimpleDateFormat(pattern, Locale.getDefault())).parse(text);
        } catch (ParseException e) {
            // The checked ParseException leaves this method unchanged and undeclared through
            // rethrow.
            throw rethrow(e);
        }
    }

    public static Date parseDate(String text, String pattern, int defaultsMask, Object marker) {
        // Bit 1 of the mask replaces the pattern with "yyyy-MM-dd"; marker is ignored.
        if ((defaultsMask & 1) != 0) {
            pattern = "yyyy-MM-dd";
        }

        return parseDate(text, pattern);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
