/*
 * Reducer that puts the screen into a processing state. The loader shows the processing-request
 * and please-wait texts, and the retry screen is switched off.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ResId
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState

internal class ProcessingStateReducer(
    vm: PaymentActionsViewModel,
    ) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(viewState: PaymentActionsViewState) = with(viewState) {
        // The wait panel field is not listed here, so it carries over unchanged from the incoming
        // state.
        copy(
            loaderViewState = LoadingState(
                title = ResId(R.string.cpsb_payment_processing_request),
                description = ResId(R.string.cpsb_please_wait),
            ),
            showRetryScreen = false,
        )
    }
}
