/*
 * Serializable bank id and name, both strings that the JSON must contain.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DefaultBankDto(
    val bankId: String,
    val bankName: String,
)
