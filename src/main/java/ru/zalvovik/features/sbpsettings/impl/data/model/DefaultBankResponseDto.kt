package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

/**
 * The defaults let an empty JSON object decode as zalvovikIsDefault false with no bank.
 */
@Serializable
internal data class DefaultBankResponseDto(
    val zalvovikIsDefault: Boolean = false,
    val defaultBank: DefaultBankDto? = null,
)
