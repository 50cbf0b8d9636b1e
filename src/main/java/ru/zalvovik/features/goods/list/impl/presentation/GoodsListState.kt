/*
 * Holds the goods list screen state and derives new states from it. fromParams seeds the state
 * from navigation params, and startRefresh picks the loading state from whether items already
 * exist.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams
import ru.zalvovik.features.goods.list.impl.presentation.GoodListLoadState.INITIAL_LOADING
import ru.zalvovik.features.goods.list.impl.presentation.GoodListLoadState.LOADED
import ru.zalvovik.features.goods.list.impl.presentation.GoodListLoadState.REFRESHING

internal data class GoodsListState(
    val loadingState: GoodListLoadState = LOADED,
    val items: ImmutableList<GoodsListItem> = persistentListOf(),
    val lazyListState: LazyListState = LazyListState(),
    val indexToScroll: Int = -1,
) : UiEffect {

    /**
     * Keeps items, scroll state and indexToScroll unchanged. With no items it returns
     * INITIAL_LOADING, otherwise REFRESHING; a list of three items gives REFRESHING.
     */
    fun startRefresh(): GoodsListState {
        return copy(
            loadingState = when {
                items.isEmpty() -> INITIAL_LOADING
                else -> REFRESHING
            }
        )
    }

    companion object {

        fun fromParams(
            params: GoodsScreenParams,
        ): GoodsListState {
            // Keeps the default LOADED state, so the passed categories show at once, even when
            // that list is empty.
            return GoodsListState(
                items = GoodCategoryMapper.toListItems(params.goodCategories)
            )
        }
    }
}
