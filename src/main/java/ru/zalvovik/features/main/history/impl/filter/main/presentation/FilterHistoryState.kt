/*
 * Holds every selection on the history filter screen as one immutable value, and its defaults mean
 * no filtering: all time, all operation types, both card types, no cashback and no bookmaker
 * selected. isFilterApplied compares the current fields against those defaults, so the default
 * card set in the companion must stay in step with what the screen treats as unfiltered.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterBookmaker
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterType
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel

/**
 * period is a plain string with no link to periodTypeUiModel here, and neither it nor the two
 * visibility flags affect isFilterApplied.
 */
data class FilterHistoryState(
    val periodTypeUiModel: PeriodTypeUiModel = PeriodTypeUiModel.AllTime,
    val period: String = "",
    val checkedFilterType: FilterType = FilterType.All,
    val bookmakers: ImmutableList<FilterBookmaker> = persistentListOf(),
    val isSelectedCashback: Boolean = false,
    val selectedCardTypes: ImmutableSet<FilterOperationType> = defaultCardTypes,
    val isVisibleSetButton: Boolean = false,
    val isVisibleClearFilterButton: Boolean = false,
) : UiEffect {
    // True when any filter differs from its default or at least one bookmaker is selected
    val isFilterApplied: Boolean
        get() = !(periodTypeUiModel == PeriodTypeUiModel.AllTime &&
            checkedFilterType == FilterType.All &&
            selectedCardTypes == defaultCardTypes &&
            !isSelectedCashback &&
            (bookmakers.isEmpty() || bookmakers.all { !it.isSelected }))

    private companion object {

        // Set equality is by content, so any set holding exactly these two types counts as default
        // whatever its order; an empty set counts as an applied filter.
        private val defaultCardTypes = persistentSetOf(
            FilterOperationType.CardWithdraw,
            FilterOperationType.CardRefill
        )
    }
}
