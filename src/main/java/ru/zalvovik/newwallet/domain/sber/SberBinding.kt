package ru.zalvovik.newwallet.domain.sber

/** The Sber ID order the identification runs under and the phone it was started for. */
data class SberBinding(
    val orderId: String,
    val phone: String,
    /** Start page of the Sber ID flow (the answer's url); the flow ends on stopUrl. */
    val url: String = "",
    val stopUrl: String = "",
)
