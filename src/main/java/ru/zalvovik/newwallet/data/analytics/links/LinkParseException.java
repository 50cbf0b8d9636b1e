/*
 * Checked exception holding only a caller-supplied message, with no cause or extra fields.
 */
package ru.zalvovik.newwallet.data.analytics.links;

public final class LinkParseException extends Exception {
    public LinkParseException(String message) {
        super(message);
    }
}
