package ru.zalvovik.features.notification.request.impl.presentation;

/**
 * Reports whether the notification-request feature is on. It always returns true.
 */
public abstract class RequestFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
