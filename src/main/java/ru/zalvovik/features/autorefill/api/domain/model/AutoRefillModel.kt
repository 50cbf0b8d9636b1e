package ru.zalvovik.features.autorefill.api.domain.model

/**
 * Auto-refill as the screens show it: not set up yet (ActiveAutoRefill), or bound to a bank and
 * switched on or off.
 */
sealed class AutoRefillModel {

    data object ActiveAutoRefill : AutoRefillModel()

    data class Enabled(
        val bankIconUrl: String,
        val bankName: String,
        val phoneNumber: String,
    ) : AutoRefillModel()

    data class Disabled(
        val bankIconUrl: String,
        val bankName: String,
        val phoneNumber: String,
    ) : AutoRefillModel()
}
