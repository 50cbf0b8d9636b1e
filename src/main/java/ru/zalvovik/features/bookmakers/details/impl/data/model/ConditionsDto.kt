/*
 * Serializable conditions section: a title plus an ordered list of ConditionsBlockDto blocks, both
 * empty when absent.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ConditionsDto(
    val title: String = "",
    val blocks: List<ConditionsBlockDto> = emptyList(),
)
