/*
 * Immutable bundle of what the payment-actions feature is handed: the SbpBankViewState, the
 * payment token, the PaymentSummary, the isSbp flag, the UI dependencies, the
 * PaymentActionsComponent and the LoggerModule. The constructor only copies references and neither
 * validates nor derives anything.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState;

public final class PaymentActionsDependencies {
    public final SbpBankViewState sbpBankViewState;
    /**
     * Kept exactly as passed; this class does not reject null or empty tokens.
     */
    public final String paymentToken;
    public final PaymentSummary paymentSummary;
    /**
     * Stored separately from sbpBankViewState, and no consistency between the two is checked here.
     */
    public final boolean isSbp;
    public final UiDependencies uiDependencies;
    public final PaymentActionsComponent paymentActionsComponent;
    public final LoggerModule loggerComponent;

    public PaymentActionsDependencies(SbpBankViewState sbpBankViewState, String paymentToken,
            PaymentSummary paymentSummary, boolean isSbp, UiDependencies uiDependencies,
            PaymentActionsComponent paymentActionsComponent, LoggerModule loggerComponent) {
        this.sbpBankViewState = sbpBankViewState;
        this.paymentToken = paymentToken;
        this.paymentSummary = paymentSummary;
        this.isSbp = isSbp;
        this.uiDependencies = uiDependencies;
        this.paymentActionsComponent = paymentActionsComponent;
        this.loggerComponent = loggerComponent;
    }
}
