package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

/**
 * Holds the same string as HistoryPaymentRouteNames; keep both in step.
 */
public abstract class HistoryPaymentDeepLinks {
    // Fully qualified name of the keyed view model class.
    public static String targetClassName = "ru.zalvovik.newwallet.feature.historypayment.history.presentation.v0";
}
