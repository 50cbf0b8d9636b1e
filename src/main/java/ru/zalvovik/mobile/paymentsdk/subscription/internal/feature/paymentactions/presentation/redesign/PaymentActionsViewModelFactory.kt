/*
 * Creates the PaymentActionsViewModel from the dependency bundle the fragment exposes through
 * navigationLazy. It takes the selected bank, the initial URL, the payment summary and the
 * terminal-only flag, and it reads the lazy parser, navigation and logger storage before passing
 * them in.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsViewModel

internal class PaymentActionsViewModelFactory(
    private val fragment: PaymentActionsFragment
) : () -> PaymentActionsViewModel {
    override fun invoke(): PaymentActionsViewModel {
        // Reading value forces the fragment's lazy dependency bundle to be created if it does not
        // exist yet.
        val dependencies = fragment.navigationLazy.value
        val selectedBank = dependencies.sbpBankViewState
        // The paymentToken field supplies what the view model receives as its initial URL.
        val initialUrl = dependencies.paymentToken
        val paymentActions = dependencies.paymentActionsComponent.parserLazy.value
        val navigation = dependencies.uiDependencies.splashLazy.value
        val logger = dependencies.loggerComponent.storageLazy.value
        // isSbp is what the view model gets as its terminal-actions-only flag.
        val processTerminalActionsOnly = dependencies.isSbp
        val paymentSummary = dependencies.paymentSummary
        // The arguments are positional, so their order must follow the PaymentActionsViewModel
        // constructor.
        return PaymentActionsViewModel(
            selectedBank,
            navigation,
            paymentSummary,
            initialUrl,
            processTerminalActionsOnly,
            paymentActions,
            logger
        )
    }
}
