/*
 * Serializable model of one conditions block: a title, text, a type, string items and a
 * string-to-string links map.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key still decodes, with an empty
 * value for that key.
 */
@Serializable
internal data class ConditionsBlockDto(
    val title: String = "",
    val text: String = "",
    val type: Type = Type.Unknown,
    val items: List<String> = emptyList(),
    val links: Map<String, String> = emptyMap(),
)
