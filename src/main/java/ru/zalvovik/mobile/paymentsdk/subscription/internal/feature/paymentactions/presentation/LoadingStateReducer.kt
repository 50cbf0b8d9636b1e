/*
 * Reducer that hides the loader with IdleStatus and sets showRetryScreen from the view model's
 * hasError, which is read each time the reducer runs.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.IdleStatus

internal class LoadingStateReducer(
    private val vm: PaymentActionsViewModel,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState) = with(state) {
        copy(
            loaderViewState = IdleStatus,
            showRetryScreen = vm.hasError,
        )
    }
}
