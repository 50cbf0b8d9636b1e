/*
 * Cicerone screen holding PaymentAnalyticsOperationsParams; getFragment passes those stored params
 * to the fragment companion's newInstance on every call.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation;

public final class PaymentAnalyticsOperationsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    public final PaymentAnalyticsOperationsParams params;

    public PaymentAnalyticsOperationsScreen(PaymentAnalyticsOperationsParams params) {
        this.params = params;
    }

    @Override
    public PaymentAnalyticsOperationsFragment getFragment() {
        return PaymentAnalyticsOperationsFragment.Companion.newInstance(this.params);
    }
}
