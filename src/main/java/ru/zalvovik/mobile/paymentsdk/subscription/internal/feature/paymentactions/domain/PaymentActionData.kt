/*
 * Wraps a single PaymentAction; toString prints only that action.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

internal data class PaymentActionData (
    val action: PaymentAction
) {
    override fun toString(): String = "PaymentActionData(action=$action)"
}
