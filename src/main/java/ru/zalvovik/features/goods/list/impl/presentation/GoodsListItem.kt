/*
 * Defines the two kinds of goods list rows: a category header, and a good paired with its category
 * info.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import ru.zalvovik.features.goods.list.api.domain.Good
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryInfo
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

/**
 * Because the class is sealed, a when over items can cover Header and GoodItem exhaustively.
 */
sealed class GoodsListItem {

    data class Header(val categoryType: GoodCategoryType, val title: String) : GoodsListItem()

    data class GoodItem(val good: Good, val categoryInfo: GoodCategoryInfo) : GoodsListItem()
}
