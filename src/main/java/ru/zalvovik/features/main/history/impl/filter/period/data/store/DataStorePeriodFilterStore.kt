/*
 * Persists the history period filter in a DataStore and exposes it unchanged as a flow. Saving
 * maps the domain period type to its DTO and both dates to epoch milliseconds. Readers receive the
 * stored model and must convert it back themselves.
 */
package ru.zalvovik.features.main.history.impl.filter.period.data.store

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import ru.zalvovik.common.utils.DateUtils
import ru.zalvovik.features.main.history.api.domain.model.PeriodType
import ru.zalvovik.features.main.history.impl.filter.period.data.model.FilterPeriodDataModel
import ru.zalvovik.features.main.history.impl.filter.period.data.model.PeriodTypeMapper
import java.time.LocalDate

internal class DataStorePeriodFilterStore(
    private val dataStore: DataStore<FilterPeriodDataModel>,
) : PeriodFilterStore {

    override suspend fun savePeriod(
        periodType: PeriodType,
        startDate: LocalDate,
        endDate: LocalDate,
    ) {
        // updateData runs the transform atomically on the latest stored value, so concurrent saves
        // are applied one after another.
        dataStore.updateData {
            it.copy(
                periodTypeDto = PeriodTypeMapper.toDtoType(periodType),
                startDateTimeMills = DateUtils.toEpochMillis(startDate),
                endDateTimeMills = DateUtils.toEpochMillis(endDate),
            )
        }
    }

    override fun observePeriod(): Flow<FilterPeriodDataModel> = dataStore.data
}
