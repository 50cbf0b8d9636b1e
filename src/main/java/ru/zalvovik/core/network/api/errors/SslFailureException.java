/*
 * SSLException subtype that can be built either by wrapping another exception or from a text
 * reason.
 */
package ru.zalvovik.core.network.api.errors;

import javax.net.ssl.SSLException;

public final class SslFailureException extends SSLException {
    public SslFailureException(Exception original) {
        super(original);
    }

    public SslFailureException(String reason) {
        super(reason);
    }
}
