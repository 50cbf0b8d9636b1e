/*
 * Builds the payment actions screen as a navigation target. Each createFragment call makes a new
 * PaymentActionsFragment and attaches the stored payment summary and selected bank as arguments,
 * with no initial URL and terminal-only processing turned off.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.TuplesKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.UiExtensionsKt;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign.PaymentActionsFragment;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState;

public final class PaymentActionsFragmentProvider implements FragmentScreen {

    public final PaymentSummary paymentSummary;
    public final SbpBankViewState selectedBank;

    public PaymentActionsFragmentProvider(PaymentSummary paymentSummary, SbpBankViewState selectedBank) {
        this.paymentSummary = paymentSummary;
        this.selectedBank = selectedBank;
    }

    @Override
    public final Fragment createFragment() {
        PaymentActionsFragment fragment = new PaymentActionsFragment();
        // These keys must match the names PaymentActionsFragment reads its arguments under. For
        // this entry point the initial URL is passed as null and terminal-only processing as
        // false.
        Pair[] arguments = new Pair[]{
            TuplesKt.to("ARG_INITIAL_URL", null),
            TuplesKt.to("ARG_PROCESS_TERMINAL_ACTIONS_ONLY", Boolean.FALSE),
            TuplesKt.to("ARG_PAYMENT_SUMMARY", paymentSummary),
            TuplesKt.to("ARG_SELECTED_BANK", selectedBank)
        };
        return UiExtensionsKt.withArguments(fragment, arguments);
    }
}
