package ru.zalvovik.features.sbpsettings.api.model

/**
 * Nothing here ties zalvovikIsDefault to defaultBank, so consumers must not assume one implies the
 * other.
 */
data class DefaultBankInfo(
    val zalvovikIsDefault: Boolean,
    val defaultBank: DefaultBank?
)
