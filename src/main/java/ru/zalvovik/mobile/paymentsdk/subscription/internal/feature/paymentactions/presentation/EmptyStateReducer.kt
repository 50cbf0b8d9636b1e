/*
 * Reducer that returns a copy of the view state whose loader is a LoadingState, using the same
 * empty string resource for both title and description.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState

internal object EmptyStateReducer : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(viewState: PaymentActionsViewState) = with(viewState) {
        // Every other field, including showRetryScreen and the wait panel, is kept unchanged by
        // copy.
        copy(
            loaderViewState = LoadingState(
                title = ResId(R.string.cpsb_empty),
                description = ResId(R.string.cpsb_empty),
            )
        )
    }
}
