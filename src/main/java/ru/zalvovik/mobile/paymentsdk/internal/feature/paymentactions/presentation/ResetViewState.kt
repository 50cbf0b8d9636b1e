/*
 * A stateless reducer that removes the client-confirmation view state and keeps every other field
 * as it was.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal object ResetViewState : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
       return state.copy(
           waitForClientConfirmationViewState = null
       )
    }
}
