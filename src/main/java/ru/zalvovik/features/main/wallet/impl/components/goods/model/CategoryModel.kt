package ru.zalvovik.features.main.wallet.impl.components.goods.model

import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

/** One goods category tile of the main screen (GoodsViewModel builds it from a GoodCategory). */
data class CategoryModel(
    val type: GoodCategoryType,
    val title: String,
    val iconUrl: String,
)
