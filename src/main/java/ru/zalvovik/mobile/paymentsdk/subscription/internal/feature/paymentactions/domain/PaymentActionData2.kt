package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

internal data class PaymentActionData2 (
    val action: PaymentAction
) {
    /**
     * Log output names the type PaymentActionData, not PaymentActionData2.
     */
    override fun toString(): String = "PaymentActionData(action=$action)"
}
