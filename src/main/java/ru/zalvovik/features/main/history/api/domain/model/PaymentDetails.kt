package ru.zalvovik.features.main.history.api.domain.model

/**
 * Details of one payment: where the money came from, and the title → value rows shown under it,
 * in server order.
 */
data class PaymentDetails(
    val source: PaymentSource,
    val items: List<Pair<String, String>>,
)
