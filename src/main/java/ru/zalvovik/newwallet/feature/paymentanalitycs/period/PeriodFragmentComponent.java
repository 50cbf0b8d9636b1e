/*
 * Injection entry point that PeriodBaseFragment.inject casts its component to.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period;

public interface PeriodFragmentComponent {

    void inject(PaymentAnalyticsPeriodFragment fragment);
}
