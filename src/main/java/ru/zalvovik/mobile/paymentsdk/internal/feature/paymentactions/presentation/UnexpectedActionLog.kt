/*
 * Builds a log message that includes the string form of the unexpected action from the given data.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionData

internal class UnexpectedActionLog(
    private val actionData: PaymentActionData
) : () -> String {
    override fun invoke(): String =
        "Unexpected action: ${actionData.action}"
}
