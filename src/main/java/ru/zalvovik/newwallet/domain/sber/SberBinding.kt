package ru.zalvovik.newwallet.domain.sber

/** The Sber ID order the identification runs under and the phone it was started for. */
data class SberBinding(
    val orderId: String,
    val phone: String,
)
