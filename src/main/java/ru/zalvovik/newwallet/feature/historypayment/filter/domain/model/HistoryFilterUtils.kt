/*
 * Decides whether a saved history filter differs from its defaults.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import ru.zalvovik.data.model.FilterPeriodData
import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.data.model.OperationCategory

/**
 * Returns true when the period differs from a newly built default FilterPeriodData, or when the
 * category is not ALL. No other field of HistoryFilter is checked.
 */
fun HistoryFilter.hasActiveFilter(): Boolean {
    return periodData != FilterPeriodData() || typeName != OperationCategory.ALL
}
