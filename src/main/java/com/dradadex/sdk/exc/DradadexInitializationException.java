package com.dradadex.sdk.exc;

/**
 * Thrown by start when setApplicationContext was not called first.
 */
public class DradadexInitializationException extends RuntimeException {
    public DradadexInitializationException() {
        super("Dradadex.setApplicationContext must be called before start");
    }
}
