package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

/**
 * Plain non-final string, so a class rename is not caught at compile time.
 */
public abstract class HistoryPaymentRouteNames {
    // Fully qualified name of the keyed view model class.
    public static String targetClassName = "ru.zalvovik.newwallet.feature.historypayment.history.presentation.v0";
}
