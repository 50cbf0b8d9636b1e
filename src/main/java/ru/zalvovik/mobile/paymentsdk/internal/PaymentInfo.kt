package ru.zalvovik.mobile.paymentsdk.internal

/**
 * Formatted amounts for the payment info block; recipient is shown only when present.
 */
internal data class PaymentInfo(
    val amount: String,
    val commission: String,
    val withCommission: String,
    val recipient: String? = null,
)
