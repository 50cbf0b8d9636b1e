package com.jaldaro.mirpaysdk.client;

/**
 * Checked exception for failures of the connection to the Mir Pay app: no service, a failed call
 * or an answer that cannot be used.
 */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
