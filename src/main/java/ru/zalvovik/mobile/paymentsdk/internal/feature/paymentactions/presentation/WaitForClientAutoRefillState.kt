/*
 * A reducer that hides the loader and shows the client-confirmation view for an auto-refill
 * enabling action, filled with that action's title and message. The Sbp icon is shown only for an
 * Sbp payment summary when hideSbpLogo is false.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.isSbpPayment

internal class WaitForClientAutoRefillState(
    private val action: PaymentAction,
    private val viewModel: PaymentActionsViewModel,
    private val hideSbpLogo: Boolean,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        // The action must be PaymentAction.WaitForClientAutoRefillEnablingConfirmation or the cast
        // throws. The 2 is passed by position as the third constructor argument, which Kotlin
        // allows because it stands in its own place among the named ones. Hiding the loader here
        // keeps it and the confirmation view from being shown together.
        return state.copy(
            loaderViewState = LoaderViewState.NoLoading,
            waitForClientConfirmationViewState = WaitForClientConfirmationViewState(
                title = (action as PaymentAction.WaitForClientAutoRefillEnablingConfirmation).title,
                message = action.message,
                2,
                showSbpIcon = viewModel.paymentSummary.isSbpPayment() && !hideSbpLogo,
            ),
        )
    }
}
