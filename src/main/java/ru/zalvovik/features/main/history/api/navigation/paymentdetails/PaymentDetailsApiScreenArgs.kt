package ru.zalvovik.features.main.history.api.navigation.paymentdetails

/**
 * What the payment details screen opens with: the payment first shown and every payment of the
 * pager (one tab each), in order.
 */
data class PaymentDetailsApiScreenArgs(
    val paymentId: String,
    val payments: List<PaymentData>,
)
