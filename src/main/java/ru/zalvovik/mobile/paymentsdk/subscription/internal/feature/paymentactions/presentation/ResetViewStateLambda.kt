/*
 * Reducer that sets the loader back to IdleStatus and copies every other field of the view state
 * unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.IdleStatus

internal object ResetViewStateLambda: (PaymentActionsViewState) -> (PaymentActionsViewState) {
    override fun invoke(state: PaymentActionsViewState) = state.copy(
        loaderViewState = IdleStatus
    )
}
