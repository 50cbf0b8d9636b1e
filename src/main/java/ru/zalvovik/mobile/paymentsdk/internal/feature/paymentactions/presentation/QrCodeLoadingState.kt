/*
 * A reducer that shows the loader using the title and message carried by a QR code payment action,
 * passed through as raw text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction

internal class QrCodeLoadingState(
    private val action: PaymentAction,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        // The action must be PaymentAction.QrCode or the cast throws; after the cast the compiler
        // treats action as that type, so message comes from it. The client-confirmation view state
        // is left as it was.
        return state.copy(
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Raw((action as PaymentAction.QrCode).title),
                description = ResourceString.Raw(action.message)
            ),
        )
    }
}
