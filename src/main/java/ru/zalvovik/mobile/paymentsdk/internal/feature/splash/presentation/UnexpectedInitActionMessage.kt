/*
 * Lazy log text naming the view style of a summary that received an unexpected sender message OTP
 * action.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class UnexpectedInitActionMessage(
    private val paymentSummary: PaymentSummary
) : () -> String {
    override fun invoke(): String =
        "unexpected action senderMessageOtp for viewStyle ${paymentSummary.viewStyle}"
}
