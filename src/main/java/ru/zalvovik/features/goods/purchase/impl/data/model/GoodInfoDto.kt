/*
 * Describes a purchasable good for kotlinx.serialization: its name, category, icon URLs, and
 * provider account label and validator strings.
 */
package ru.zalvovik.features.goods.purchase.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GoodInfoDto(
    @SerialName("good") val channel: String,
    val goodCategory: String,
    val goodCategoryIconUrl: String,
    val goodIconUrl: String,
    val goodName: String,
    val goodProviderAccountLabel: String,
    val goodProviderAccountValidator: String,
)
