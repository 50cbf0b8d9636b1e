/*
 * A reducer that shows the loader using the title and message of a redirect payment action, as raw
 * text, and hides any client-confirmation view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction

internal class RedirectGetLoadingState(
    private val action: PaymentAction,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        // The action must be PaymentAction.RedirectGet or the cast throws; once cast, action is
        // treated as that type for message too. Confirmation state is set to null so it and the
        // loader are never set together.
        return state.copy(
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Raw((action as PaymentAction.RedirectGet).title),
                description = ResourceString.Raw(action.message)
            ),
            waitForClientConfirmationViewState = null,
        )
    }
}
