/*
 * Feature switch for paid notifications; isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation;

public abstract class PaidNotificationsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
