/*
 * Injection entry point the component must offer for the available balance fragment.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation;

public interface AvailableBalanceInjector {

    void inject(AvailableBalanceFragment fragment);
}
