/*
 * Builds, on each call, a message naming the payment summary's view style when an unexpected
 * senderMessageOtp action arrives.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class UnexpectedViewStyleMessage(
    private val paymentSummary: PaymentSummary
) : () -> String {
    override fun invoke(): String {
        return "unexpected action senderMessageOtp for viewStyle ${paymentSummary.viewStyle}"
    }
}
