package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Same effect as ResetViewState: clears waitForClient and keeps everything else.
 */
private object ResetViewStateCopy : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(
            waitForClient = null
        )
    }
}
