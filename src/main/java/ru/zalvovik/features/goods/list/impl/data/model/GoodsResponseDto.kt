/*
 * Serializable wrapper that carries the list of goods categories in one response.
 */
package ru.zalvovik.features.goods.list.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class GoodsResponseDto(
    val categories: List<GoodCategoryDto>,
)
