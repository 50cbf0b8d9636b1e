/*
 * A stateless reducer that sets the screen title to the payment title string resource and clears
 * any client-confirmation view state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.R

internal object SetTitlePaymentState : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(
            title = R.string.cp_title_payment,
            waitForClientConfirmationViewState = null,
        )
    }

}
