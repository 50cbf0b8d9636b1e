/*
 * A reducer that returns a copy of the payment actions view state with the loader hidden, leaving
 * every other field unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal class ClearSslLoadingState : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(loaderViewState = LoaderViewState.NoLoading)
    }
}
