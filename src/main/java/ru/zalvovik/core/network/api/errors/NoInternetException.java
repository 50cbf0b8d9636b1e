/*
 * IOException with a fixed message for a missing internet connection.
 */
package ru.zalvovik.core.network.api.errors;

import java.io.IOException;

public final class NoInternetException extends IOException {

    public NoInternetException() {
        super("No internet connection");
    }
}
