/*
 * A stateless reducer that sets the screen title to the code-from-SMS string resource and clears
 * any client-confirmation view state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.R

internal object SetCodeFromSmsState : (PaymentActionsViewState) -> PaymentActionsViewState {

    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(
            title = R.string.cp_code_from_sms,
            waitForClientConfirmationViewState = null,
        )
    }

}
