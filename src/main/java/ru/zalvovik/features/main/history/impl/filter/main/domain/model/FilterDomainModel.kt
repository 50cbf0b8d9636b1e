package ru.zalvovik.features.main.history.impl.filter.main.domain.model

import java.time.LocalDate
import ru.zalvovik.features.main.history.api.domain.model.PeriodType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterOperationType

/**
 * The saved history filter: period (with its dates for a custom period), operation kind, the card
 * operations and cashback flag of the card kind, and the chosen bookmaker channels. The defaults
 * are the "no filter" state; both card operations are selected by default.
 */
data class FilterDomainModel(
    val periodType: PeriodType = PeriodType.AllTime,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val filterType: DomainFilterType = DomainFilterType.All,
    val selectedCardTypes: Set<FilterOperationType> = setOf(FilterOperationType.CardWithdraw, FilterOperationType.CardRefill),
    val isSelectedCashback: Boolean = false,
    val bookmakers: Set<String> = emptySet(),
) {
    /** The names the mappers use. */
    val since: LocalDate? get() = startDate
    val until: LocalDate? get() = endDate
    val cardOperationTypes: Set<FilterOperationType> get() = selectedCardTypes
    val hasCashback: Boolean get() = isSelectedCashback
    val merchantIds: Set<String> get() = bookmakers
}
