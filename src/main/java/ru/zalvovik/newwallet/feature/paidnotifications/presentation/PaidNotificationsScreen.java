/*
 * Cicerone screen for paid notifications, shared as INSTANCE; getFragment delegates to
 * PaidNotificationFragment.Companion.newInstance on each call.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation;

public final class PaidNotificationsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public static final PaidNotificationsScreen INSTANCE = new PaidNotificationsScreen();
    public static final int SCREEN_CODE = 8;

    @Override
    public PaidNotificationFragment getFragment() {
        return PaidNotificationFragment.Companion.newInstance();
    }
}
