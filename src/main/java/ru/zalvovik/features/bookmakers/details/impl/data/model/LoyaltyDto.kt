/*
 * Serializable loyalty payload where every field has a default, so missing JSON keys decode to
 * empty values.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LoyaltyDto(
    val amount: String = "",
    val promocode: String = "",
    val badges: List<String> = emptyList(),
    val conditions: ConditionsDto? = null,
)
