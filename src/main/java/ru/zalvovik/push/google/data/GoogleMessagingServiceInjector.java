package ru.zalvovik.push.google.data;

/**
 * Implemented by the service component: sets GoogleMessagingService's injected fields.
 */
public interface GoogleMessagingServiceInjector {
    void injectService(GoogleMessagingService service);
}
