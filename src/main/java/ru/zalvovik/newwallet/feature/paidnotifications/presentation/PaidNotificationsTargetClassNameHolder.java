package ru.zalvovik.newwallet.feature.paidnotifications.presentation;

/**
 * Holds the same string as PaidNotificationsTargetClassName; keep both in step.
 */
public abstract class PaidNotificationsTargetClassNameHolder {
    // Fully qualified name of the keyed class.
    public static String className = "ru.zalvovik.newwallet.feature.paidnotifications.presentation.a0";
}
