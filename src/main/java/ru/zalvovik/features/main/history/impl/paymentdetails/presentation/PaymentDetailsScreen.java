/*
 * Describes the payment details destination for Cicerone navigation: it keeps the screen args it
 * was built with and hands them to PaymentDetailsFragment.Factory whenever the router needs the
 * fragment.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation.PaymentDetailsScreenArgs;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PaymentDetailsScreen extends SupportAppScreen {
    public final PaymentDetailsScreenArgs args;

    public PaymentDetailsScreen(PaymentDetailsScreenArgs paymentDetailsScreenArgs) {
        this.args = paymentDetailsScreenArgs;
    }

    @Override
    public Fragment getFragment() {
        // Every call builds a new fragment from the same stored arguments.
        return PaymentDetailsFragment.Factory.newInstance(this.args);
    }
}
