package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

/**
 * Only hides the retry screen; the loader state is left unchanged.
 */
internal object ClearViewStateLambda : (PaymentActionsViewState2) -> PaymentActionsViewState2 {
    override fun invoke(state: PaymentActionsViewState2) = state.copy(
        showRetryScreen = false
    )
}
