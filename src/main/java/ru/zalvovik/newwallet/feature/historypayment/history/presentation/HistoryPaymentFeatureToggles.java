/*
 * Reports the history payment feature as always switched on.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

public abstract class HistoryPaymentFeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
