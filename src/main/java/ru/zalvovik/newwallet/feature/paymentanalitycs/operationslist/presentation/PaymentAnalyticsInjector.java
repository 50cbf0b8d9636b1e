/*
 * Contract the generated component is cast to for injecting PaymentAnalyticsOperationsFragment.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation;

public interface PaymentAnalyticsInjector {
    void inject(PaymentAnalyticsOperationsFragment paymentAnalyticsOperationsFragment);
}
