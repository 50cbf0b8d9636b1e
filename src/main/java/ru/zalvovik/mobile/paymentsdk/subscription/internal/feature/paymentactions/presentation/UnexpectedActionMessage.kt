/*
 * Builds an error log message from the action inside the given PaymentActionData, using that
 * action's toString for its text.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionData

internal class UnexpectedActionMessage(
    private val action: PaymentActionData,
) : () -> String {

    override fun invoke(): String {
        return "Unexpected action: ${action.action}"
    }
}
