/*
 * Checked exception that carries just a message string and nothing else.
 */
package ru.zalvovik.newwallet.data.analytics.links;

public final class LinkValidationException extends Exception {
    public LinkValidationException(String message) {
        super(message);
    }
}
