/*
 * Loads bookmaker data, shows it as one of three list layouts, and sends taps to the bookmaker
 * list, bookmaker details and payment transfer screens. On start it loads once. Until that load
 * succeeds, a layout marker cached in BookmakersStore can stand in for the real data. Refresh
 * signals from the wallet event bus trigger more loads, but only while the cached customer is not
 * blocked. After each successful load it stores which layout was chosen and reports whether any
 * bookmaker allows payment.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation

import android.graphics.Color
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.domain.bookmaker.api.domain.model.FrequentPayment
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.navigation.bridge.NavigationExecutor
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsFeature
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams
import ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListNavigationRoute
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams
import ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.BookmakersData
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.BookmakersDataLoader
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.LastBookmakersUiState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersListState.IdleState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersListState.PartnersListState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersListState.PartnersListState.AllBookmakersListState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersListState.PartnersListState.FavoritePaymentsListState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersListState.PartnersListState.WarningBookmakersListState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersListState.SimpleListState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.analytics.BookmakersAnalytics
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.model.FrequentPaymentItem
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.features.main.wallet.impl.eventbus.WalletEventType
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams

internal class BookmakersViewModel(
    router: MainRouter,
    private val analytics: WalletAnalytics,
    private val pullToRefreshEventBus: BlockingReasonStore,
    private val activityInteractionAssistant: ActivityMessenger,
    private val bookmakersAnalytics: BookmakersAnalytics,
    private val bookmakersScenario: BookmakersDataLoader,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val bkListFeatureProvider: BookmakerListNavigationRoute,
    private val paymentTransferProvider: PaymentTransferNavigation,
    private val bookmakerDetailsScreenNavigator: BookmakerDetailsFeature,
    private val lastBookmakersUiStateDataStore: BookmakersStore,
    navigationExecutor: NavigationExecutor,
) : BaseViewModel<BookmakersListState>(
    initialState = IdleState(BuildFlags.alternativeStore),
    router = router,
    navigationExecutor = navigationExecutor,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * The first load runs without fromRefresh, so its onStart also restores the cached layout;
     * loads triggered by refresh signals skip that step.
     */
    init {
        loadBookmakers()

        // Each refresh signal that passes the blocked-customer filter starts a new load;
        // collection is tied to viewModelScope, so it stops when the view model is cleared.
        pullToRefreshEventBus.refreshSignals.customerCollector()
            .onEach { loadBookmakers(fromRefresh = true) }
            .launchIn(viewModelScope)
    }

    /**
     * One LazyListState is reused by every FavoritePaymentsListState this view model builds, so
     * the scroll position survives reloads that replace the state.
     */
    private val listState: LazyListState = LazyListState()

    /**
     * Hands the raw domain list from the current state to the list screen, not the mapped UI
     * items.
     */
    fun openBookmakerList() {
        val bookmakers = state.allBookmakers
        val params = BookmakerListParams(bookmakers)
        navigateWithData(bkListFeatureProvider, params)
    }

    /**
     * The favorite's amountValue, as a string, fills both the preset amount and the transfer
     * amount.
     */
    fun onBookmakerRefillClick(item: FrequentPaymentItem) {
        val channel = item.channel
        bookmakersAnalytics.reportFavoriteTap(channel)
        val params = PaymentTransferParams(
            transferType = TransferType.BookmakerRefill(
                bookmakerName = item.title,
                bookmakerChannel = channel,
                presetAmountFromFavorites = item.amount.amountValue.toString()
            ),
            amount = item.amount.amountValue.toString()
        )
        navigateWithData(paymentTransferProvider, params)
    }

    /**
     * The analytics event is sent even when no bookmaker has this channel; navigation happens only
     * on a match, using the first one if channels repeat.
     */
    fun onBookmakerClick(channel: String) {
        bookmakersAnalytics.reportChooseWalletScreen(channel)
        state.allBookmakers
            .firstOrNull { it.channel == channel }
            ?.let { selectedBookmaker ->
                bookmakerDetailsScreenNavigator.navigateTo(BookmakerDetailsScreenParams(selectedBookmaker))
            }
    }

    /**
     * Runs in its own coroutine, so it can finish after real data has already set a
     * PartnersListState; the type check keeps it from overwriting that.
     */
    fun loadLastBookmakers() {
        viewModelScope.launch {
            val lastBookmakers = lastBookmakersUiStateDataStore.loadLastBookmakers()
            // Cached layout is shown only until real data has arrived
            if (state !is PartnersListState) {
                reduceState { BookmakersListState.create(lastBookmakers, BuildFlags.alternativeStore) }
            }
        }
    }

    /**
     * Maps each frequent payment to a UI item, taking the background colour from the bookmaker
     * with the same channel.
     */
    private fun toBookmakerItems(
        infos: List<FrequentPayment>,
        bookmakers: List<Bookmaker>,
    ): List<FrequentPaymentItem> =
        infos.map { info ->
            val title = info.title
            // For example, a matching bookmaker with backgroundColor "1E88E5" gives "#1E88E5".
            // With no match the value is null, "#null" fails to parse, and the item falls back to
            // white.
            val channel = info.channel
            FrequentPaymentItem(
                title = title,
                channel = channel,
                logoUrl = info.iconUrl,
                backgroundColor = bookmakers
                    .firstOrNull { it.channel == info.channel }
                    ?.backgroundColor
                    .let {
                        // Color.parseColor throws IllegalArgumentException on text it cannot read,
                        // so any malformed hex also ends up as white.
                        try {
                            ComposeColor(Color.parseColor("#$it"))
                        } catch (e: Exception) {
                            ComposeColor.White
                        }
                    },
                amount = info.amount,
                amountTitle = PriceFormatter.formatDecimal(info.amount.amountValue)
            )
        }

    /**
     * Maps domain bookmakers to list rows, choosing subtitle, badge and colour per bookmaker.
     */
    private fun toBookmakerUiModels(bookmakers: List<Bookmaker>): List<BookmakerItem> =
        bookmakers.map { bookmaker ->
            val title = bookmaker.name.orEmpty()
            // A warning bookmaker shows its own warning text when it has one; otherwise, and for
            // every other bookmaker, the neutral status text or an empty string is shown.
            val subtitle = if (bookmaker.isHasWarning) {
                val isApiWarningNullOrEmpty = (bookmaker.warning ?: "").isNullOrEmpty()
                if (isApiWarningNullOrEmpty) {
                    bookmaker.status?.textNeutral.orEmpty()
                } else {
                    bookmaker.warning.orEmpty()
                }
            } else {
                bookmaker.status?.textNeutral.orEmpty()
            }
            val imageUrl = bookmaker.iconUrl.orEmpty()
            val badgeText = bookmaker.badgeText
            // Warning outranks bonus. Example: no warning, bonusValue "500" and isBindAllowed true
            // gives BONUS; the same bookmaker with isBindAllowed false, or with an empty
            // bonusValue, gives IDLE.
            val badgeType = if (bookmaker.isHasWarning) {
                BookmakerBadge.WARNING
            } else {
                val isBannedBonuses = (bookmaker.bonusValue ?: "").isNullOrEmpty() || !bookmaker.isBindAllowed
                if (isBannedBonuses) {
                    BookmakerBadge.IDLE
                } else {
                    BookmakerBadge.BONUS
                }
            }
            val channel = bookmaker.channel
            BookmakerItem(
                title = title,
                subtitle = subtitle,
                logoUrl = imageUrl,
                backgroundColor = try {
                    // Same fallback as for favorites: an unparsable or null colour becomes white.
                    ComposeColor(Color.parseColor("#${bookmaker.backgroundColor}"))
                } catch (e: Exception) {
                    ComposeColor.White
                },
                badgeText = badgeText,
                status = badgeType,
                channel = channel
            )
        }

    /**
     * Frequent payments take priority. Example: with both frequent payments and warning
     * bookmakers, the favorites layout is chosen. The warning layout appears only when there are
     * warning bookmakers and no frequent payments. Otherwise the plain all-bookmakers layout is
     * used.
     */
    private fun buildViewState(bookmakersData: BookmakersData): BookmakersListState {
        return if (!bookmakersData.hasFrequentPayments && bookmakersData.hasWarningBookmakers) {
            WarningBookmakersListState(
                isAlternativeMarketBuild = BuildFlags.alternativeStore,
                allBookmakers = bookmakersData.bookmakers,
                warningBookmakers = toBookmakerUiModels(bookmakersData.warningBookmakers),
                allPartnersBlockItems = toBookmakerUiModels(bookmakersData.bookmakers)
            )
        } else if (bookmakersData.hasFrequentPayments) {
            // The favorites layout carries the frequent payments and a full bookmaker block, plus
            // the shared listState.
            FavoritePaymentsListState(
                isAlternativeMarketBuild = BuildFlags.alternativeStore,
                allBookmakers = bookmakersData.bookmakers,
                favoritePayments = toBookmakerItems(bookmakersData.frequentPayments, bookmakersData.bookmakers),
                allBookmakersBlockItems = toBookmakerUiModels(bookmakersData.bookmakers),
                lazyListState = listState
            )
        } else {
            AllBookmakersListState(
                isAlternativeMarketBuild = BuildFlags.alternativeStore,
                allBookmakers = bookmakersData.bookmakers,
                items = toBookmakerUiModels(bookmakersData.bookmakers)
            )
        }
    }

    /**
     * The state is updated first; then the layout marker is saved, then analytics is reported.
     */
    private suspend fun handleBookmakersData(bookmakersData: BookmakersData) {
        reduceState { buildViewState(bookmakersData) }

        // Remembers which layout was shown so it can be restored on the next start
        val lastBookmakersState: LastBookmakersUiState =
            if (!bookmakersData.hasFrequentPayments && bookmakersData.hasWarningBookmakers) {
                // The branches match buildViewState, so the saved marker names the layout just
                // shown, plus how many warning bookmakers it had.
                LastBookmakersUiState.WarningBookmakersListWithAllBookmakersBlock(
                    warningBookmakersCount = bookmakersData.warningBookmakers.size
                )
            } else if (bookmakersData.hasFrequentPayments) {
                LastBookmakersUiState.FavoritePaymentsList
            } else {
                // With no favorites and no warnings, a layout is remembered only for the
                // alternative store build; otherwise Nothing is stored.
                if (BuildFlags.alternativeStore) LastBookmakersUiState.AllBookmakersList
                else LastBookmakersUiState.Nothing
            }
        lastBookmakersUiStateDataStore.saveLastBookmakers(lastBookmakersState)

        // True if at least one bookmaker allows payment; an empty list reports false.
        val paymentIsSet = bookmakersData.bookmakers.any { it.isPaymentAllowed }
        analytics.reportAuthFinish(paymentIsSet)
    }

    /**
     * fromRefresh decides whether the cached layout is restored when the request starts.
     */
    private fun loadBookmakers(fromRefresh: Boolean = false) {
        execute(
            request = { bookmakersScenario.loadBookmakersData() },
            onStart = { if (fromRefresh.not()) loadLastBookmakers() },
            onFinally = { pullToRefreshEventBus.postReason(WalletEventType.BOOKMAKERS) },
            onSuccess = ::handleBookmakersData,
            onError = { exception ->
                if (state is SimpleListState) {
                    // Only a SimpleListState is reset to idle on error; any other state is left as
                    // it was. The API error is shown in every case.
                    reduceState { IdleState(BuildFlags.alternativeStore) }
                }
                activityInteractionAssistant.showApiError(exception.apiErrorCode)
            }
        )
    }

    // Passes refresh signals on only while the cached customer is not blocked
    private inner class CustomerFlowCollector(
        private val source: Flow<Unit>
    ) : Flow<Unit> {
        /**
         * Each collection wraps the downstream collector, so the blocked check runs for every
         * collector separately.
         */
        override suspend fun collect(collector: FlowCollector<Unit>) {
            source.collect(CustomerFlowEmitter(collector, this@BookmakersViewModel))
        }
    }

    private inner class CustomerFlowEmitter(
        private val collector: FlowCollector<Unit>,
        private val vm: BookmakersViewModel
    ) : FlowCollector<Unit> {
        /**
         * The cached customer is read again for each signal, so a later change in blocked status
         * takes effect on the next refresh. While it is read, the source waits.
         */
        override suspend fun emit(value: Unit) {
            val customerFromCache = vm.getCustomerFromCache()
            if (!customerFromCache.profileStatus.isBlocked) {
                collector.emit(value)
            }
        }
    }

    /**
     * Used in init to filter the refresh signals before they trigger loads.
     */
    private fun Flow<Unit>.customerCollector(): Flow<Unit> = CustomerFlowCollector(this)
}
