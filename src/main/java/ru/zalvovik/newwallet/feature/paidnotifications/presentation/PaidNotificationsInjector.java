/*
 * Contract the generated component is cast to for injecting PaidNotificationFragment.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation;

public interface PaidNotificationsInjector {
    void inject(PaidNotificationFragment paidNotificationFragment);
}
