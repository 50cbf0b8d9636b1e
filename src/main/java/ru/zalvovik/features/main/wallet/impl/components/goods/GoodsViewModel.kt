/*
 * Loads goods categories into GoodsState and keeps them current by reacting to refresh signals and
 * customer cache updates. reloadState runs once on init and again for each refresh signal that
 * BlockedCheckFlow lets through, which happens only while the cached customer is not blocked. A
 * successful load stores both the display models and the domain categories, sets availability,
 * clears loading and posts WalletEventType.GOODS to the same store that supplies the signals; a
 * failure shows an API error. openCategory either opens the QR scanner or navigates to the goods
 * list, and saveScrollState records the list position in state.
 */
package ru.zalvovik.features.main.wallet.impl.components.goods

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.c2b.qrscanner.api.QrScannerNavigator
import ru.zalvovik.features.goods.list.api.domain.GoodCategory
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.goods.list.api.domain.GoodsLoader
import ru.zalvovik.features.goods.list.api.navigation.GoodsListNavigationApi
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams
import ru.zalvovik.features.main.wallet.impl.components.goods.model.CategoryModel
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventType

/**
 * The router, navigation dispatcher and messenger are handed to BaseViewModel3, and the state
 * starts as a default GoodsState with isLoading true.
 */
internal class GoodsViewModel(
    router: MainRouter,
    observeCustomerFromCache: CustomerSessionFlowUseCase,
    private val pullToRefreshEventBus: BlockingReasonStore,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getGoods: GoodsLoader,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val goodsProvider: GoodsListNavigationApi,
    private val qrScreenNavigator: QrScannerNavigator,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel3<GoodsState>(
    initialState = GoodsState(),
    router = router,
    navigationExecutor = navigationExecutor,
    activityMessenger = activityInteractionAssistant
) {
    init {
        reloadState()
        // Refresh signals pass through BlockedCheckFlow, so a blocked customer's signals are
        // dropped and start no reload; collection lasts as long as viewModelScope.
        BlockedCheckFlow(pullToRefreshEventBus.refreshSignals)
            .onEach {
                reloadState()
            }.launchIn(viewModelScope)
        // Cache updates set availability from the payment flag and the blocked status.
        observeCustomerFromCache.invoke().onEach { customer ->
            reduceState {
                copy(
                    isAvailable = customer.paymentInfo.arePaymentsAllowed
                            && !customer.profileStatus.isBlocked()
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun reloadState() {
        // On success the cached customer is read again, so availability is set from the current
        // payment flag and blocked status together with the fresh categories.
        execute(
            request = { getGoods.load() },
            onSuccess = { categories ->
                val customer = getCustomerFromCache.invoke()
                reduceState {
                    copy(
                        categoryItems = categories.toCategoryModels(),
                        allCategories = categories,
                        isAvailable = customer.paymentInfo.arePaymentsAllowed
                                && !customer.profileStatus.isBlocked()
                    )
                }
                reduceState {
                    // Loading is cleared only on success; on error isLoading keeps its value,
                    // which is still true after a failed first load.
                    copy(
                        isLoading = false
                    )
                }
                pullToRefreshEventBus.postReason(WalletEventType.GOODS)
            },
            onError = {
                activityInteractionAssistant.showApiError(it.apiErrorCode)
            }
        )
    }

    fun openCategory(categoryType: GoodCategoryType) {
        // QR opens the scanner and passes no categories; every other type opens the goods list
        // with that type preselected.
        if (categoryType == GoodCategoryType.QR) {
            qrScreenNavigator.onShow()
        } else {
            // Categories without goods are dropped, so of three categories with one empty, two are
            // passed; the selected type is not checked against this filtered list.
            val categories = state.allCategories.filter { it.goods.isNotEmpty() }
            navigateWithData(
                goodsProvider, GoodsScreenParams(
                    selectedCategoryType = categoryType,
                    goodCategories = categories
                )
            )
        }
    }

    fun saveScrollState(index: Int, offset: Int) {
        val newScrollState = ScrollState(index = index, offset = offset)
        // reduceState runs only when the new ScrollState is not equal to the saved one, so
        // repeated reports of an unchanged position leave state untouched.
        if (newScrollState != state.savedScrollState) {
            reduceState {
                copy(savedScrollState = newScrollState)
            }
        }
    }

    /**
     * Maps each domain category, in order, to a display model holding its type, name and icon URL.
     */
    private fun List<GoodCategory>.toCategoryModels(): List<CategoryModel> = this.map {
        CategoryModel(it.goodCategoryInfo.type, it.goodCategoryInfo.name, it.goodCategoryInfo.iconUrl)
    }

    // Passes values on only while the cached customer is not blocked
    inner class BlockedCheckFlow<T>(private val source: Flow<T>) : Flow<T> {
        /**
         * Wraps the downstream collector so that each upstream value must pass the blocked check
         * before it is emitted.
         */
        override suspend fun collect(collector: FlowCollector<T>) {
            source.collect(BlockedCheckCollector(collector))
        }

        inner class BlockedCheckCollector(private val downstream: FlowCollector<T>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The customer is read from cache for every value, so a block recorded between two
                // signals already suppresses the next one.
                val customer = getCustomerFromCache.invoke()
                if (customer.profileStatus.isBlocked().not()) {
                    downstream.emit(value)
                }
            }
        }
    }
}
