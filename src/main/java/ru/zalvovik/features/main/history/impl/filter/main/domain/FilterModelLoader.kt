/*
 * Reads the stored filter through HistoryFilterStore and converts it to the domain model with
 * FilterModelMapper. It holds no state, so each call reads the store again.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain

import ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterModelMapper
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel

internal class FilterModelLoader(
    private val filterStore: HistoryFilterStore,
) {

    suspend fun loadFilter(): FilterDomainModel {
        return FilterModelMapper.toDomainFilterModel(filterStore.loadFilter())
    }

}
