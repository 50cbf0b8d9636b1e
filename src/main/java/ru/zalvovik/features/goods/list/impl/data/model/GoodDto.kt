/*
 * Serializable model of one good; the JSON key "good" maps to goodChannel, beside its name, icon
 * URL, and provider account label and validator strings.
 */
package ru.zalvovik.features.goods.list.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GoodDto(
    @SerialName("good")
    val goodChannel: String,
    val goodName: String,
    val goodIconUrl: String,
    val goodProviderAccountLabel: String,
    val goodProviderAccountValidator: String,
)
