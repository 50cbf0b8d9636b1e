/*
 * Serializable enum of five content kinds, including an Unknown entry.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class Type {
    Text,
    List,
    NumericList,
    Footnote,
    Unknown,
}
