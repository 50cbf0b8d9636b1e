/*
 * Contract a generated component implements to inject HistoryPaymentFragment dependencies.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

public interface HistoryFragmentInjector {
    void injectFragment(HistoryPaymentFragment fragment);
}
