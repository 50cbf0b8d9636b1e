package ru.zalvovik.newwallet.utils

/** Screens that show a banner, with the ad unit and targeting parameters each requests. */
enum class AdPlacement(val adUnitId: String, val params: Map<String, String>) {
    HISTORY("wallet-history", mapOf("screen" to "history")),
    DIGITAL_CARD("wallet-digital-card", mapOf("screen" to "digital_card")),
}
