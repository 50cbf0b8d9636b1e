/*
 * Returns a copy of the view state with the retry screen hidden, keeping every other field.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object ClearViewStateLambda : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(state: PaymentActionsViewState) = state.copy(
        showRetryScreen = false
    )
}
