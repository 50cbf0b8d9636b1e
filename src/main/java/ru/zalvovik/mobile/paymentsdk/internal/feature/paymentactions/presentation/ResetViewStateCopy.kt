/*
 * Returns a copy of the view state with the client-confirmation view state set to null, the same
 * result ResetViewState gives.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal object ResetViewStateCopy : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(
            waitForClientConfirmationViewState = null
        )
    }
}
