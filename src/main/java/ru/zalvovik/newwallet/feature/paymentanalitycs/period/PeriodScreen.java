/*
 * Cicerone screen that carries the period parameters. Each getFragment call builds a new
 * PaymentAnalyticsPeriodFragment from them through its companion factory.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PeriodScreen extends SupportAppScreen {
    public final PaymentAnalyticsPeriodParams params;

    public PeriodScreen(PaymentAnalyticsPeriodParams params) {
        this.params = params;
    }

    @Override
    public PaymentAnalyticsPeriodFragment getFragment() {
        return PaymentAnalyticsPeriodFragment.Companion.createFragment(params);
    }
}
