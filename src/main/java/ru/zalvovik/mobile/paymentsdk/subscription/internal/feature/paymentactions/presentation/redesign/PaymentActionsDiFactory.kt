/*
 * Assembles the dependency bundle for the payment actions screen. From the fragment's arguments it
 * reads the initial URL, the terminal-only flag, the payment summary and the selected SBP bank,
 * and it takes the payment id from the hosting RootActivity. It then gets or creates the UI and
 * logger singletons, plus an actions component scoped to that payment id, and passes everything to
 * PaymentActionsDependencies.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal class PaymentActionsDiFactory(
    private val fragment: PaymentActionsFragment
) : () -> PaymentActionsDependencies {
    override fun invoke(): PaymentActionsDependencies {
        // requireArguments throws if the fragment has no arguments bundle, but a missing key only
        // gives a null URL.
        val initialUrl = fragment.requireArguments().getString("ARG_INITIAL_URL")
        // The cast throws ClassCastException if any activity other than RootActivity hosts the
        // fragment.
        val paymentId = (fragment.requireActivity() as RootActivity).paymentId
        // Falls back to false when the caller did not supply the flag.
        val processTerminalActionsOnly = fragment.requireArguments().getBoolean(
            "ARG_PROCESS_TERMINAL_ACTIONS_ONLY", false
        )
        // Both parcelables are null when their keys are absent, and nothing here checks for that.
        val paymentSummary = fragment.requireArguments().getParcelable<PaymentSummary>("ARG_PAYMENT_SUMMARY")
        val selectedBank = fragment.requireArguments().getParcelable<SbpBankViewState>("ARG_SELECTED_BANK")

        // Looked up by the UiDependencies class key and built by ComponentFactory when none is
        // registered yet.
        val uiComponent = SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory)
        // The payment actions component lives in the scope of the current payment
        val actionComponent = ScopeRegistry.getOrCreate(
            paymentId,
            PaymentActionsComponent::class.java,
            PaymentActionComponentFactory(paymentId)
        )
        val loggerComponent = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory)

        // The arguments are positional, so their order must follow the PaymentActionsDependencies
        // constructor.
        return PaymentActionsDependencies(
            selectedBank,
            initialUrl,
            paymentSummary,
            processTerminalActionsOnly,
            uiComponent,
            actionComponent,
            loggerComponent
        )
    }
}
