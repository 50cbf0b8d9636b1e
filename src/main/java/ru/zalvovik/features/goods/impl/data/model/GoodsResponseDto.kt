/*
 * Top-level JSON response that holds the list of goods categories.
 */
package ru.zalvovik.features.goods.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class GoodsResponseDto(
    val categories: List<GoodCategoryDto>
)
