package ru.zalvovik.features.sbprecipient.impl

/**
 * The amounts of a non-C2C payment, already formatted for display.
 */
internal data class AmountDetails(
    val requestedAmount: String,
    val paymentFee: String,
    val totalAmount: String,
)
