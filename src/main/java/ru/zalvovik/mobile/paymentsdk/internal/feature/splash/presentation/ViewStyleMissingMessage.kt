/*
 * Lazy log text naming the summary's view style when no view style handler accepts the payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class ViewStyleMissingMessage(
    private val paymentSummary: PaymentSummary
) : () -> String {
    override fun invoke(): String =
        "No view style handler found for ${paymentSummary.viewStyle}"
}
