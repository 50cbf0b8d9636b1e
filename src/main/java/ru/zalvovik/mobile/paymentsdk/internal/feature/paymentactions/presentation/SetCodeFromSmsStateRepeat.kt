/*
 * Sets the title to the code-from-SMS string resource and clears the client-confirmation view
 * state, giving the same result as SetCodeFromSmsState.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.R

internal object SetCodeFromSmsStateRepeat : (PaymentActionsViewState) -> PaymentActionsViewState {
    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(
            title = R.string.cp_code_from_sms,
            waitForClientConfirmationViewState = null,
        )
    }
}
