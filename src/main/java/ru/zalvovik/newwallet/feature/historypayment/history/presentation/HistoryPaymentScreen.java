/*
 * Cicerone screen for payment history. Every getFragment call builds a new HistoryPaymentFragment
 * through its companion factory, while the single INSTANCE is shared.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

public final class HistoryPaymentScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public static final int STABILITY = 8;

    public static final HistoryPaymentScreen INSTANCE = new HistoryPaymentScreen();

    @Override
    public HistoryPaymentFragment getFragment() {
        return HistoryPaymentFragment.Companion.create();
    }
}
