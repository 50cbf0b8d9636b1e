/*
 * Runs the history filter screen: it loads the saved filter, shows it as screen state, tracks
 * edits to period, filter type, card types, the cashback flag and bookmakers, and saves the
 * result. After loading, the loaded state is kept as initialFilterState, and most edits compare
 * the edited state with it to set isVisibleSetButton. The period is chosen on a separate screen
 * opened by openPeriodScreen; the new value comes back through the interactor flow observed in
 * init and is kept in the period field, apart from the formatted text in state. applyFilter logs
 * analytics, builds a FilterDomainModel from state and period, saves it, then emits closeSignal
 * and goes back.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.utils.DateUtils
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.filter.main.analytics.FilterAnalytics
import ru.zalvovik.features.main.history.impl.filter.main.domain.BookmakerFilterMapper
import ru.zalvovik.features.main.history.impl.filter.main.domain.FilterModelLoader
import ru.zalvovik.features.main.history.impl.filter.main.domain.SaveFilterUseCase
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterBookmaker
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterTypeMapper
import ru.zalvovik.features.main.history.impl.filter.period.FilterPeriodRouter
import ru.zalvovik.features.main.history.impl.filter.period.domain.PeriodFilterInteractor
import ru.zalvovik.features.main.history.impl.filter.period.domain.model.FilterPeriodData
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeMapper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * router and getFilterPeriod are not kept as properties: router goes only to the base class and
 * the interactor is used only in init.
 */
internal class HistoryFilterViewModel(
    router: MainRouter,
    getFilterPeriod: PeriodFilterInteractor,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getBookmakers: BookmakerFilterMapper,
    private val getFilter: FilterModelLoader,
    private val setFilter: SaveFilterUseCase,
    private val filterPeriodScreenNavigator: FilterPeriodRouter,
    private val resourceProvider: ResourceProvider,
    private val filterHistoryAnalytics: FilterAnalytics,
) : BaseViewModel3<FilterHistoryState>(
    FilterHistoryState(),

    router = router,
    activityMessenger = activityInteractionAssistant,
) {

    /**
     * Starts false and is set to true only in applyFilter, after the save and before
     * onBackPressed; outside code reads it through closeSignalFlow.
     */
    private val closeSignal = MutableStateFlow(false)

    /**
     * These are assigned inside the coroutine in init. Until loading finishes they hold the
     * defaults the screen opens with, so the dirty marks, openPeriodScreen, applyFilter and
     * selectOperationType read those.
     */
    private var appliedFilter = FilterDomainModel()
    /**
     * Whole-state baseline for every dirty mark; it is assigned once, after the saved filter is
     * loaded.
     */
    private var initialFilterState = FilterHistoryState()
    /**
     * Holds the raw period used by openPeriodScreen and applyFilter, while state only carries its
     * type and formatted text.
     */
    private var period = FilterPeriodData()

    init {

        // Logged once for each view model instance, before any loading.
        filterHistoryAnalytics.logViewFilters()

        // The first emitted value is dropped, so only periods produced after subscribing reach the
        // state; the starting period comes from the saved filter loaded below.
        getFilterPeriod.observePeriod()
            .drop(1)
            .onEach { changedPeriod ->
                setPeriod(changedPeriod)

                // Both the raw period, via setPeriod, and the shown type and text are updated from
                // the same value, so the saved filter and the screen agree.
                val newState = state
                    .copy(
                        periodTypeUiModel = PeriodTypeMapper.toPeriodTypeUiModel(changedPeriod.periodType),
                        period = formatPeriod(changedPeriod.startDateTime, changedPeriod.endDateTime),
                    )

                // If the chosen period gives a state equal to the snapshot, isVisibleSetButton
                // becomes false.
                reduceState { withDirtyMarkFromPeriod(newState) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Suspends until the saved filter is read; until then appliedFilter, period and
            // initialFilterState keep their defaults.
            appliedFilter = getFilter.loadFilter()
            // Description of the loaded filter; the result is not used.
            """
                initFilter = $appliedFilter
                """.trimIndent()
            // Copies the saved dates into period, so opening the period screen or applying without
            // edits reuses the saved range.
            setPeriod(
                FilterPeriodData(
                    periodType = appliedFilter.periodType,
                    startDateTime = appliedFilter.startDate,
                    endDateTime = appliedFilter.endDate,
                ),
            )

            val newState = state
                .copy(
                    periodTypeUiModel = PeriodTypeMapper.toPeriodTypeUiModel(appliedFilter.periodType),
                    period = formatPeriod(appliedFilter.startDate, appliedFilter.endDate),
                    checkedFilterType = FilterTypeMapper.fromDomain(appliedFilter.filterType),
                    isSelectedCashback = appliedFilter.isSelectedCashback,
                    selectedCardTypes = appliedFilter.selectedCardTypes.toImmutableSet(),
                )

            // Taken before any bookmaker request, so its bookmakers field is whatever the state
            // held at this moment.
            initialFilterState = newState

            // The snapshot is shown first (a failed bookmaker request leaves it on screen). For the
            // bookmaker type, the saved channels are then passed to the loader, and the state is set
            // from its result.
            reduceState { initialFilterState }
            // Only a saved filter of the bookmaker type triggers loading, and the saved channels
            // are passed on as the preselection.
            if (FilterTypeMapper.fromDomain(appliedFilter.filterType) == FilterType.Bookmakers) {
                loadFilteredBookmakers(newState, appliedFilter.bookmakers)
            }
        }
    }

    val closeSignalFlow: StateFlow<Boolean> = closeSignal

    /**
     * Returns an empty string when both dates are null; with only the end date it uses the
     * before-date string, with only the start date the after-date string, otherwise the custom
     * string with both dates. The double-bang in the last branch cannot throw, because the first
     * return and the two earlier branches have already handled every case with a null date.
     */
    fun formatPeriod(
        startDate: LocalDate?,
        endDate: LocalDate?,
    ): String {
        if (startDate == null && endDate == null) return ""

        // Dates are written as two-digit day, two-digit month and four-digit year, separated by
        // dots.
        val formatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru", "RU"))

        return when {
            startDate == null && endDate != null -> {
                resourceProvider.getFormattedString(
                    HistoryStringResources.filter_history_period_before_date,
                    endDate.format(formatter),
                )
            }

            startDate != null && endDate == null -> {
                resourceProvider.getFormattedString(
                    HistoryStringResources.filter_history_period_after_date,
                    startDate.format(formatter),
                )
            }

            else -> {
                resourceProvider.getFormattedString(
                    HistoryStringResources.filter_history_period_custom,
                    startDate!!.format(formatter),
                    endDate!!.format(formatter),
                )
            }
        }
    }

    /**
     * The bookmaker is matched by channel only, and the first match is flipped; a channel not in
     * the list leaves the state unchanged.
     */
    fun toggleBookmaker(bk: FilterBookmaker) {
        val updated = state.bookmakers.toMutableList()
        val idx = updated.indexOfFirst { it.channel == bk.channel }
        if (idx >= 0) {
            val old = updated[idx]
            val newItem = old.copy(isSelected = !old.isSelected)
            if (newItem != old) {
                updated[idx] = newItem

                val newState = state
                    .copy(bookmakers = updated.toImmutableList())

                reduceState { withDirtyMarkFromBookmakers(newState) }
            }
        }
    }

    /**
     * Adds the type if absent and removes it if present, so two calls with the same type restore
     * the set and, with nothing else changed, the dirty mark compares equal again.
     */
    fun toggleOperationType(operationType: FilterOperationType) {
        val updated = state.selectedCardTypes.toMutableSet()

        if (state.selectedCardTypes.contains(operationType)) {
            updated.remove(operationType)
        } else {
            updated.add(operationType)
        }

        val newState = state
            .copy(
                selectedCardTypes = updated.toImmutableSet(),
            )

        reduceState { withDirtyMarkFromOperation(newState) }
    }

    /**
     * Resets screen state and period to FilterDomainModel defaults and clears every bookmaker
     * selection while keeping the list itself; nothing is saved until applyFilter runs.
     */
    fun resetFilter() {
        val newFilter = FilterDomainModel()
        setPeriod(FilterPeriodData())

        val newState = state
            .copy(
                periodTypeUiModel = PeriodTypeMapper.toPeriodTypeUiModel(newFilter.periodType),
                period = formatPeriod(newFilter.startDate, newFilter.endDate),
                checkedFilterType = FilterTypeMapper.fromDomain(newFilter.filterType),
                bookmakers = buildBookmakerItems(),
                isSelectedCashback = newFilter.isSelectedCashback,
                selectedCardTypes = newFilter.selectedCardTypes.toImmutableSet(),
            )

        reduceState { withDirtyMarkFromBookmakers(newState) }
    }

    /**
     * Dates are passed as epoch millis; the chosen period comes back through the flow observed in
     * init, not through a return value.
     */
    fun openPeriodScreen() {
        val params =
            FilterPeriodParams(
                filterPeriodTypeUiModel = PeriodTypeMapper.toPeriodTypeUiModel(period.periodType),
                startDate = DateUtils.toEpochMillis(period.startDateTime),
                endDate = DateUtils.toEpochMillis(period.endDateTime),
            )

        filterPeriodScreenNavigator.navigateTo(params)
    }

    /**
     * The bookmaker type goes through loadFilteredBookmakers, which requests the list only when
     * the state has none yet; every other type just becomes the checked type.
     */
    fun selectOperationType(operationType: FilterType) {
        when (operationType) {
            FilterType.Bookmakers ->
                loadFilteredBookmakers(state, appliedFilter.bookmakers)

            FilterType.All,
            FilterType.Goods,
            FilterType.RefillWallet,
            FilterType.WithdrawMoney,
            FilterType.CardPayment,
                -> {

                // The flag set here is replaced by withDirtyMarkFromFilter, which compares the
                // whole state with the snapshot.
                val newState = state
                    .copy(
                        checkedFilterType = operationType,
                        isVisibleSetButton = operationType != FilterTypeMapper.fromDomain(appliedFilter.filterType),
                    )

                reduceState { withDirtyMarkFromFilter(newState) }
            }
        }
    }

    /**
     * Analytics is logged synchronously, before the save coroutine starts.
     */
    fun applyFilter() {
        val operationTypeLabel = state.checkedFilterType.name

        // A missing date becomes 0 only for the analytics label; the saved model below keeps the
        // null dates from period.
        val startMillis = DateUtils.toEpochMillis(period.startDateTime) ?: 0L
        val endMillis = DateUtils.toEpochMillis(period.endDateTime) ?: 0L

        val periodLabel =
            filterHistoryAnalytics.formatPeriodLabel(
                period = PeriodTypeMapper.toFilterPeriod(state.periodTypeUiModel),
                dateFrom = startMillis,
                dateTo = endMillis,
            )

        filterHistoryAnalytics.logApplyFilters(
            type = operationTypeLabel,
            period = periodLabel,
        )

        // Save, close signal and back navigation run in order; if saveFilter throws, neither the
        // signal nor onBackPressed runs.
        viewModelScope.launch {

            // For any type other than Bookmakers the saved bookmaker set is empty, because
            // buildBookmakerItems clears every isSelected before the selected ones are picked.
            val newFilter = FilterDomainModel(
                periodType = PeriodTypeMapper.toFilterPeriod(state.periodTypeUiModel),
                startDate = period.startDateTime,
                endDate = period.endDateTime,
                filterType = FilterTypeMapper.toDomain(state.checkedFilterType),
                selectedCardTypes = state.selectedCardTypes,
                isSelectedCashback = state.isSelectedCashback,
                // Channels of the selected bookmakers
                bookmakers = if (state.checkedFilterType == FilterType.Bookmakers)
                    state.bookmakers.filter { it.isSelected }.map { it.channel }.toSet()
                else
                    buildBookmakerItems().filter { it.isSelected }.map { it.channel }.toSet(),
            )

            setFilter.saveFilter(newFilter)

            closeSignal.emit(true)
            onBackPressed()
        }
    }

    /**
     * Flips isSelectedCashback and sets the dirty mark by comparing with the snapshot.
     */
    fun toggleExpanded() {
        val newState = state
            .copy(
                isSelectedCashback = !state.isSelectedCashback,
            )

        reduceState { withDirtyMarkFromVisibility(newState) }
    }

    /**
     * Copies the current list in order with every isSelected set to false; an empty list gives an
     * empty list.
     */
    fun buildBookmakerItems(): ImmutableList<FilterBookmaker> =
        state.bookmakers
            .map { it.copy(isSelected = false) }
            .toImmutableList()

    /**
     * The channels given here are used only when a request is made; neither path here computes a
     * dirty mark.
     */
    private fun loadFilteredBookmakers(
        currentState: FilterHistoryState,
        selectedBookmakers: Set<String>
    ) {
        // With a list already present no request is made: only the checked type is switched, and
        // existing selections are kept.
        if (currentState.bookmakers.isNotEmpty()) {
            val newState = currentState.withDefaultOperation()
            reduceState { newState }
            return
        }

        // On error the state is left as it was, so a tap does not switch the checked type to
        // bookmakers.
        execute(
            request = {
                getBookmakers.getBookmakers(selectedBookmakers)
            },
            onSuccess = { loadedBookmakers ->
                val newState = currentState
                    .copy(
                        checkedFilterType = FilterType.Bookmakers,
                        bookmakers = loadedBookmakers.toImmutableList(),
                    )

                reduceState { newState }
            },
            onError = {
                activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
            },
        )
    }

    private fun setPeriod(value: FilterPeriodData) {
        period = value
    }

    /**
     * Marks Bookmakers as the checked filter type and leaves the other fields as they are.
     */
    private fun FilterHistoryState.withDefaultOperation() = copy(
        checkedFilterType = FilterType.Bookmakers,
    )

    /**
     * These five marks work the same way: the receiver is not read, and the flag is true exactly
     * when newState differs in any field from initialFilterState, compared before the flag is
     * replaced.
     */
    private fun FilterHistoryState.withDirtyMarkFromPeriod(
        newState: FilterHistoryState,
    ) = newState.copy(isVisibleSetButton = initialFilterState != newState)

    private fun FilterHistoryState.withDirtyMarkFromOperation(
        newState: FilterHistoryState,
    ) = newState.copy(isVisibleSetButton = initialFilterState != newState)

    private fun FilterHistoryState.withDirtyMarkFromBookmakers(
        newState: FilterHistoryState,
    ) = newState.copy(isVisibleSetButton = initialFilterState != newState)

    private fun FilterHistoryState.withDirtyMarkFromFilter(
        newState: FilterHistoryState,
    ) = newState.copy(isVisibleSetButton = initialFilterState != newState)

    private fun FilterHistoryState.withDirtyMarkFromVisibility(
        newState: FilterHistoryState,
    ) = newState.copy(isVisibleSetButton = initialFilterState != newState)
}
