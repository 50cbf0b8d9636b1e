package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation;

/**
 * Holds the same string as PaymentAnalyticsTargetClassNameHolder; keep both in step.
 */
public abstract class PaymentAnalyticsTargetClassName {
    // Fully qualified name of the keyed class.
    public static String className = "ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation.y";
}
