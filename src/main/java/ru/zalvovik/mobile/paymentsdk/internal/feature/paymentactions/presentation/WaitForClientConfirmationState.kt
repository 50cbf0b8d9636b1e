/*
 * A reducer that hides the loader and shows the client-confirmation view built from a
 * WaitForClientConfirmation action's title and message. It reads the view model's payment summary,
 * so that summary must be ready when the reducer runs.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.isSbpPayment

internal class WaitForClientConfirmationState(
    private val action: PaymentAction,
    private val viewModel: PaymentActionsViewModel,
    private val hideSbpLogo: Boolean,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        // The action must be PaymentAction.WaitForClientConfirmation or the cast throws. No third
        // argument is passed, so the default of that class applies. The icon shows only when
        // isSbpPayment() is true and hideSbpLogo is false; a true hideSbpLogo hides it.
        val waitForClient = WaitForClientConfirmationViewState(
            title = (action as PaymentAction.WaitForClientConfirmation).title,
            message = action.message,
            showSbpIcon = viewModel.paymentSummary.isSbpPayment() && !hideSbpLogo
        )

        // The loader is set to NoLoading at the same time the confirmation view is set, so the two
        // are never shown together; other fields are copied.
        return state.copy(
            loaderViewState = LoaderViewState.NoLoading,
            waitForClientConfirmationViewState = waitForClient,
        )
    }
}
