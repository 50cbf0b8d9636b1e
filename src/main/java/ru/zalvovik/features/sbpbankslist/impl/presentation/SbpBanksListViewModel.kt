/*
 * Shows a searchable list of banks for fast payments and lets the user connect or disconnect one
 * by creating or cancelling a payment order. Each load hands its result to a shared path: the raw
 * list is kept in banksList, mapped into filteredBanks, and then pushed into the screen state.
 * Search text moves through searchQueryFlow, which is debounced and filters filteredBanks off the
 * main thread. Selecting a bank opens a confirmation screen, and confirmSettings then applies the
 * change and reloads the list.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.sbpbankslist.impl.SbpBanksListResources
import ru.zalvovik.features.sbpbankslist.impl.domain.CancelPaymentOrderUseCase
import ru.zalvovik.features.sbpbankslist.impl.domain.CreatePaymentOrderUseCase
import ru.zalvovik.features.sbpbankslist.impl.presentation.dialogs.ConfirmSbpSettingsParams
import ru.zalvovik.features.sbpbankslist.impl.presentation.dialogs.ConfirmSbpSettingsScreen
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader
import ru.zalvovik.features.sbpsettings.api.model.BankInfo

internal class SbpBanksListViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getBanksList: SbpSettingsLoader,
    private val createPaymentOrder: CreatePaymentOrderUseCase,
    private val removePaymentOrder: CancelPaymentOrderUseCase,
) : BaseViewModel3<SbpBanksListState>(
    initialState = SbpBanksListState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * One slot of extra buffer lets tryEmit succeed from non-suspending event handlers while the
     * collector started in init is busy.
     */
    private val searchQueryFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private var banksList: List<BankInfo> = emptyList()
    /**
     * Holds the full mapped list, not a filtered one; every search filters this list and writes
     * its result only into state.banks.
     */
    private var filteredBanks: ImmutableList<BankItem> = persistentListOf()

    init {
        observeStates()
        // Equal consecutive texts are dropped, and debounce keeps only the last text of a burst;
        // typing "no", then "nor" within 700 ms searches once, for "nor".
        searchQueryFlow
            .distinctUntilChanged()
            .debounce(SEARCH_DEBOUNCE_MS)
            .onEach(::performSearch)
            .launchIn(viewModelScope)
    }

    fun handleEvent(event: BanksListEvent) {
        when (event) {
            is BanksListEvent.BankSelected -> {
                // An id that is not in the last loaded list is ignored, so nothing is opened.
                val bank = banksList.find { it.sbpBankInfo.bankId == event.bankId }
                if (bank != null) {
                    val screenParams = ConfirmSbpSettingsParams(
                        bankId = bank.sbpBankInfo.bankId,
                        bankName = bank.sbpBankInfo.bankName,
                        paymentOrderId = bank.paymentOrderId
                    )
                    navigateCommand(ConfirmSbpSettingsScreen(screenParams))
                }
            }
            is BanksListEvent.QueryChanged -> {
                reduceState { copy(searchQuery = event.query) }
                searchQueryFlow.tryEmit(event.query.text)
            }
            BanksListEvent.BackClick -> {
                // With the search bar open, Back closes search and restores the full list rather
                // than leaving the screen.
                if (state.searchBarVisible) {
                    reduceState { withBanksSearchReset(filteredBanks) }
                    searchQueryFlow.tryEmit("")
                    return
                }
                // This resolves to the override below, whose own check now fails, so it falls
                // through to the base handling.
                onBackPressed()
            }
            BanksListEvent.ClearSearchClick -> {
                reduceState { withBanksSearchCleared(filteredBanks) }
                searchQueryFlow.tryEmit("")
            }
            BanksListEvent.SearchIconClick -> reduceState { copy(searchBarVisible = true) }
            // Both retries fetch the same list. This one resets to the initial loading state,
            // while RetryClick keeps the content and only marks it as refreshing.
            BanksListEvent.ErrorRetryClick -> observeStates()
            BanksListEvent.RetryClick -> loadSettings()
        }
    }

    fun observeStates() = execute(
        onStart = {
            reduceState { toInitialLoading() }
        },
        onSuccess = { banksList ->
            this.banksList = banksList
            filteredBanks = toBankItems(banksList)
            reduceState { withContent(filteredBanks) }
        },
        onError = {
            activityInteractionAssistant.showApiError(it.apiErrorCode)
            reduceState { toError() }
        },
        request = { getBanksList.load() }
    )

    private fun loadSettings() = execute(
        onStart = {
            reduceState { copy(refreshing = true) }
        },
        onSuccess = { bankList ->
            banksList = bankList
            filteredBanks = toBankItems(bankList)
            val banks = filterBanks(filteredBanks, state.searchQuery.text)
            reduceState { withBanksSearchHidden(banks) }
        },
        onError = {
            activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
            reduceState { copy(refreshing = false) }
        },
        request = { getBanksList.load() },
    )

    fun confirmSettings(params: ConfirmSbpSettingsParams) = execute(
        onStart = {
            reduceState { copy(globalLoading = true) }
        },
        onSuccess = ::handleSbpSettingsChanged,
        onError = {
            activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
            reduceState { copy(globalLoading = false) }
        },
        request = {
        val result = if (params.hasPaymentOrderId()) {
            removePaymentOrder(params.paymentOrderId!!)
        } else {
            createPaymentOrder(params.bankId)
        }
        // The banks list is reloaded only after the payment order change succeeded
        result.mapCatching { getBanksList.load().getOrThrow() }
    })

    private suspend fun performSearch(query: String) {
        val banks = filterBanks(filteredBanks, query)
        reduceState { copy(banks = banks) }
    }

    override fun onBackPressed() {
        if (state.searchBarVisible) {
            reduceState { withBanksSearchReset(filteredBanks) }
            searchQueryFlow.tryEmit("")
            return
        }
        super.onBackPressed()
    }

    /**
     * Runs only when both the order change and the reload have succeeded, and reapplies the
     * current query before the success message is shown.
     */
    private suspend fun handleSbpSettingsChanged(list: List<BankInfo>) {
        banksList = list
        filteredBanks = toBankItems(banksList)
        val banks = filterBanks(filteredBanks, state.searchQuery.text)
        reduceState { withBanks(banks) }
        activityInteractionAssistant.showSuccessMessageResource(
            SbpBanksListResources.sbp_banks_list_success_message,
        )
    }

    private suspend fun filterBanks(
        banks: ImmutableList<BankItem>,
        searchQuery: String
    ): ImmutableList<BankItem> = withContext(Dispatchers.Default) {
        // A blank query returns the whole stored list, so clearing the search shows every bank.
        if (searchQuery.isBlank()) return@withContext filteredBanks

        val searchQueryLc = searchQuery.lowercase()
        // The match is a case-insensitive substring test: "NORTH" becomes "north" and matches a
        // bank named "North Bank".
        return@withContext banks
            .filter { it.name.lowercase().contains(searchQueryLc) }
            .toPersistentList()
    }

    private fun toBankItems(list: List<BankInfo>): ImmutableList<BankItem> {
        return list.map {
            BankItem(
                id = it.sbpBankInfo.bankId,
                name = it.sbpBankInfo.bankName,
                logo = it.sbpBankInfo.bankIcon,
                connected = it.paymentOrderId != null
            )
        }.toPersistentList()
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MS: Long = 700L
    }
}
