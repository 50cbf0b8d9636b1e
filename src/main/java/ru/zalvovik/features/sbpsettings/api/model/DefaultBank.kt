package ru.zalvovik.features.sbpsettings.api.model

/**
 * The bank the customer chose for incoming SBP transfers.
 */
data class DefaultBank(
    val bankId: String,
    val bankName: String,
)
