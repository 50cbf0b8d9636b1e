/*
 * Reducer that replaces the loader with IdleStatus and leaves the other fields untouched,
 * including the wait state and the retry flag.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.IdleStatus

internal object NoLoaderReducer : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(viewState: PaymentActionsViewState) = with(viewState) {
        copy(
            loaderViewState = IdleStatus,
        )
    }
}
