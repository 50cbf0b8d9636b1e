/*
 * Reducer that puts the payment actions screen into its loading state and leaves all other state
 * fields as they were.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal object LoadingStateReducer : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(currentState: PaymentActionsViewState): PaymentActionsViewState {
        // copy swaps only the loader field and returns a new state, so the state passed in is
        // never changed.
        return currentState.copy(loaderViewState = LoaderViewState.Loading.EMPTY)
    }
}
