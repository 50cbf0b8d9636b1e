/*
 * Checked exception the serializers throw, usually wrapping the JSON failure as its cause.
 */
package com.jaldaro.mirpaysdk.transport;

public class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
