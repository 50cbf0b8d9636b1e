package com.dradadex.sdk;

/**
 * Told on the main thread each time the server gives the session a new id.
 */
public interface DradadexAlertsListener {
    void handle(String sessionId);
}
