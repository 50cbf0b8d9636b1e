package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation;

/**
 * Holds the same string as PaymentAnalyticsTargetClassName; keep both in step.
 */
public abstract class PaymentAnalyticsTargetClassNameHolder {
    // Fully qualified name of the keyed class.
    public static String className = "ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.y";
}
