/*
 * Reducer that shows a Wait action's title and message in the loader as raw text rather than as
 * string resources.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction

internal class WaitStateReducer(
    private val action: PaymentAction.Wait,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(viewState: PaymentActionsViewState): PaymentActionsViewState = with(viewState) {
        // Only the loader changes. showRetryScreen and the wait panel field carry over unchanged,
        // so resetting them needs a different reducer.
        copy(
            loaderViewState = LoadingState(
                title = RawContent(action.title),
                description = RawContent(action.message),
            )
        )
    }
}
