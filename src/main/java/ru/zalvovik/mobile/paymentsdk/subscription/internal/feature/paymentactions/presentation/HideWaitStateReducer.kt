/*
 * Reducer that clears the client-confirmation wait state by setting it back to null and leaves
 * every other view-state field as it was.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object HideWaitStateReducer : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(viewState: PaymentActionsViewState): PaymentActionsViewState = with(viewState) {
        copy(
            waitForClientConfirmationViewState = null
        )
    }
}
