package ru.zalvovik.features.sbpsettings.api.model

/**
 * One SBP participant bank as the server lists it.
 */
data class SbpBankInfo(
    val bankId: String,
    val bankName: String,
    val bankIcon: String,
)
