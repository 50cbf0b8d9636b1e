/*
 * A stateless reducer that turns the loader on, using a processing-request title and a please-wait
 * description from string resources.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState

internal object ProcessingLoadingState : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        // The client-confirmation view state is cleared so the returned state never holds both it
        // and this loader; all other fields are copied unchanged.
        return state.copy(
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Res(R.string.cp_payment_processing_request),
                description = ResourceString.Res(R.string.cp_please_wait)
            ),
            waitForClientConfirmationViewState = null,
        )
    }
}
