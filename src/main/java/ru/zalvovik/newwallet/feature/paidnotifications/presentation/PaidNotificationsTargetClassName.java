package ru.zalvovik.newwallet.feature.paidnotifications.presentation;

/**
 * Holds the same string as PaidNotificationsTargetClassNameHolder; keep both in step.
 */
public abstract class PaidNotificationsTargetClassName {
    // Fully qualified name of the keyed class.
    public static String className = "ru.zalvovik.newwallet.feature.paidnotifications.presentation.a0";
}
