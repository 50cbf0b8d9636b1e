/*
 * Holds one goods category decoded from JSON by kotlinx.serialization, with its goods nested
 * inside.
 */
package ru.zalvovik.features.goods.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class GoodCategoryDto(
    val goodCategory: String,
    val goodCategoryName: String,
    val goods: List<GoodDto>,
    val goodCategoryIconUrl: String
)
