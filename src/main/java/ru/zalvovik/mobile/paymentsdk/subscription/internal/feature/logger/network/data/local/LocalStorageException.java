/*
 * Checked exception that only wraps a cause and adds no message or fields of its own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local;

public final class LocalStorageException extends Exception {
    public LocalStorageException(Throwable cause) {
        super(cause);
    }
}
