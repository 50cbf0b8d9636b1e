/*
 * Drives a goods list screen: it fills the state with categories and goods, tracks loading status
 * and a row index to scroll to, and opens a purchase screen for a tapped good. When the screen
 * params carry no categories, init fetches them through loadGoods. Otherwise it only computes the
 * scroll index. loadGoods hands the request to execute, whose start, success and error callbacks
 * each update the shared state through reduceState. An index of -1 means no scroll, and
 * clearSelection sets it back to that value.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.goods.list.api.domain.GoodsLoader
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams
import ru.zalvovik.features.goods.purchase.api.PurchaseScreen
import ru.zalvovik.common.utils.maskPhone

internal class GoodsListViewModel @AssistedInject constructor(
    router: MainRouter,
    private val activityAssistant: ActivityMessenger,
    private val goods: GoodsLoader,
    private val customerFromCache: CustomerLoadUseCase,
    private val purchaseGoodProvider: PurchaseScreen,
    @Assisted private val screenParams: GoodsScreenParams,
    navigationExecutor: NavigationDispatcher
) : BaseViewModel3<GoodsListState>(
    GoodsListState.fromParams(screenParams),
    router,
    navigationExecutor,
    activityAssistant
) {

    /**
     * Each screen open first sends the "purchase_screen_open" in-app message. A game category adds
     * a second message.
     */
    init {
        activityAssistant.showInAppMessage("purchase_screen_open")
        val categories = screenParams.goodCategories
        if (categories.isEmpty()) {
            loadGoods()
        } else {
            if (screenParams.selectedCategoryType == GoodCategoryType.GAME) {
                activityAssistant.showInAppMessage("purchase_game_screen_open")
            }
            // No fetch happens on this branch, so the only change is the scroll index.
            reduceState { state ->
                state.withSelectionIndex()
            }
        }
    }

    /**
     * Retry and pull-to-refresh both land here, so every reload goes through this same start,
     * success and error path.
     */
    private fun loadGoods() {
        // Scroll to the selected category only when the list is loaded for the first time
        val isScrollingRequired: Boolean =
            screenParams.selectedCategoryType != null && state.items.isEmpty()
        // isScrollingRequired is read before the request starts, so it reflects the items that
        // existed before this load.
        execute(
            request = {
                goods.load()
            },
            onStart = {
                reduceState { state ->
                    state.startRefresh()
                }
            },
            onSuccess = { apiCategories ->
                val items = GoodCategoryMapper.toListItems(apiCategories)
                val indexToScroll = if (isScrollingRequired) {
                    // A value of -1 here also means no scroll, matching clearSelectedIndex.
                    items.indexOfSelectedGood()
                } else -1
                reduceState { state ->
                    state.copy(
                        loadingState = GoodListLoadState.LOADED,
                        items = items,
                        indexToScroll = indexToScroll
                    )
                }
            },
            onError = { apiException ->
                activityAssistant.showApiError(apiException.apiErrorCode)
                reduceState { state ->
                    state.copy(
                        loadingState = GoodListLoadState.ERROR
                    )
                }
            }
        )
    }

    fun onRetryClick() {
        loadGoods()
    }

    /**
     * Returns the position of the first Header whose categoryType equals the selected one, or -1
     * if none matches. For example, with [Header A, GoodItem, Header B] and B selected, the result
     * is 2.
     */
    private fun List<GoodsListItem>.indexOfSelectedGood(): Int {
        for ((index, item) in this.withIndex()) {
            if (item is GoodsListItem.Header
                && item.categoryType == screenParams.selectedCategoryType
            ) {
                return index
            }
        }
        return -1
    }

    fun openPurchaseScreen(goodsListItem: GoodsListItem.GoodItem) {
        val good = goodsListItem.good
        val categoryInfo = goodsListItem.categoryInfo

        // Navigation waits inside the coroutine until the customer has loaded, because the phone
        // number and wallet balance come from it.
        viewModelScope.launch {
            val customer = customerFromCache()
            // A null icon URL or account label becomes an empty string.
            PurchaseGoodScreenParams.WithGoodInfo(
                goodChannel = good.channel,
                goodName = good.name,
                iconUrl = good.iconUrl ?: "",
                accountLabel = good.accountLabel ?: "",
                accountValidatorType = good.accountValidator,
                maskedPhoneNumber = customer.personalInfo.phone.maskPhone(),
                walletBalance = customer.paymentInfo.balance.amountValue,
                categoryType = categoryInfo.type
            ).also { navigateWithData(purchaseGoodProvider, it) }
        }
    }

    fun onRefresh() {
        loadGoods()
    }

    fun clearSelection() {
        reduceState { state ->
            state.clearSelectedIndex()
        }
    }

    /**
     * The index is taken from the view model's current state items.
     */
    private fun GoodsListState.withSelectionIndex(): GoodsListState {
        return this.copy(indexToScroll = state.items.indexOfSelectedGood())
    }

    private fun GoodsListState.clearSelectedIndex() = this.copy(indexToScroll = -1)

    /**
     * Dagger supplies every dependency except GoodsScreenParams, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: GoodsScreenParams): GoodsListViewModel
    }
}
