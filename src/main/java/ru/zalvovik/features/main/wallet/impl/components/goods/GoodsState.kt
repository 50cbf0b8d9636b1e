/*
 * Holds the goods block's UI state: a loading flag, display models and full domain categories, the
 * saved list scroll position, and availability, which defaults to available while loading.
 */
package ru.zalvovik.features.main.wallet.impl.components.goods

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.goods.list.api.domain.GoodCategory
import ru.zalvovik.features.main.wallet.impl.components.goods.model.CategoryModel

data class GoodsState(
    val isLoading: Boolean = true,
    val categoryItems: List<CategoryModel> = listOf(),
    val allCategories: List<GoodCategory> = listOf(),
    val savedScrollState: ScrollState = ScrollState(),
    val isAvailable: Boolean = true,
) : UiEffect
