/*
 * Pairs a payment action with optional SBP payment details and says whether that action is
 * terminal.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

internal data class PaymentActionData(
    val action: PaymentAction,
    val sbpDetails: SbpPaymentDetails?
) {
    val isTerminal: Boolean
        get() = action.isTerminal()
}
