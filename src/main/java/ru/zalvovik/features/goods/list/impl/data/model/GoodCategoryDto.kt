/*
 * Serializable model of one category: its identifier string, display name, icon URL and the goods
 * it holds.
 */
package ru.zalvovik.features.goods.list.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class GoodCategoryDto(
    val goodCategory: String,
    val goodCategoryName: String,
    val goods: List<GoodDto>,
    val goodCategoryIconUrl: String,
)
