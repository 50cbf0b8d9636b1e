/*
 * Writes a push handler straight into a service's handler field with no checks; the private
 * constructor blocks instances.
 */
package ru.zalvovik.push.google.data;

import ru.zalvovik.push.handler.PushHandler;

/**
 * Sets GoogleMessagingService's injected field.
 */
public final class GoogleMessagingService_MembersInjector {
    private GoogleMessagingService_MembersInjector() {
    }

    public static void injectHandler(GoogleMessagingService instance, PushHandler handler) {
        instance.handler = handler;
    }
}
