/*
 * Builds a log message holding the value of the action type from the given action data, read only
 * when the function is invoked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionData

internal class PaymentStatusLog(
    private val actionData: PaymentActionData
) : () -> String {
    override fun invoke(): String =
        "Payment status is ${actionData.action.actionType.value}. Showing the status screen"
}
