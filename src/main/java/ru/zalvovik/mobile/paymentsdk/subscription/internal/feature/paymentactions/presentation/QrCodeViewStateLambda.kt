/*
 * Reducer that turns a QR code payment action into a loading state. It shows the action's title
 * and message as raw text, and copies every other view state field unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.customview.LoadingState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction

internal class QrCodeViewStateLambda(
    private val action: PaymentAction
) : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        // This cast is unchecked, so an action that is not a QrCode makes invoke throw
        // ClassCastException.
        val qrCode = action as PaymentAction.QrCode
        return state.copy(
            loaderViewState = LoadingState(
                title = RawContent(qrCode.title),
                description = RawContent(qrCode.message)
            )
        )
    }
}
