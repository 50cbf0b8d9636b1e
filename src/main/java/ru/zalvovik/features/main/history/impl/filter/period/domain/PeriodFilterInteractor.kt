/*
 * Exposes the stored filter period as a flow of domain values, mapping each store emission through
 * FilterPeriodDataMapper.
 */
package ru.zalvovik.features.main.history.impl.filter.period.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.zalvovik.features.main.history.impl.filter.period.data.model.FilterPeriodDataMapper
import ru.zalvovik.features.main.history.impl.filter.period.data.store.PeriodFilterStore
import ru.zalvovik.features.main.history.impl.filter.period.domain.model.FilterPeriodData

internal class PeriodFilterInteractor(
    private val store: PeriodFilterStore,
) {
    /**
     * Each value from the store is converted as it is collected, and this class keeps no copy of
     * it.
     */
    fun observePeriod(): Flow<FilterPeriodData> = store
        .observePeriod().map { FilterPeriodDataMapper.toDomain(it) }
}
