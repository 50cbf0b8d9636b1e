/*
 * Reports whether the notifications feature is on. It always returns true.
 */
package ru.zalvovik.features.notifications.impl.presentation;

public abstract class NotificationsFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
