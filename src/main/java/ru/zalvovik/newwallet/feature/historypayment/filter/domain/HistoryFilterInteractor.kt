/*
 * Suspend wrappers that hand history filter work to the injected responses storage.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain

import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.data.storage.responses.ResponsesStorage

class HistoryFilterInteractor(
    private val storage: ResponsesStorage
) {

    /**
     * Passes a new default filter to storage and returns that same instance.
     */
    suspend fun getFilter(): HistoryFilter {
        val filter = HistoryFilter()
        storage.getFilteredHistory(filter)
        return filter
    }

    suspend fun loadFilter() = storage.clearHistory()
}
