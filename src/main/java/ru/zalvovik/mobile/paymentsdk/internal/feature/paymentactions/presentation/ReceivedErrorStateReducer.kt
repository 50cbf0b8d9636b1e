/*
 * Reducer that clears the loader after a page error, so the screen stops showing loading and keeps
 * its other fields.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal object ReceivedErrorStateReducer : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(currentState: PaymentActionsViewState): PaymentActionsViewState {
        // Sets NoLoading and undoes the Loading.EMPTY that LoadingStateReducer sets; the state
        // passed in stays unchanged.
        return currentState.copy(loaderViewState = LoaderViewState.NoLoading)
    }
}
