/*
 * Stores the history filter in a DataStore of FilterDataModel. resetFilter overwrites it with
 * default values, loadFilter reads it, and saveFilter converts a FilterDomainModel field by field
 * into the stored form. Writes go through DataStore.updateData, which applies each transform
 * atomically to the latest stored value.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.store

import androidx.datastore.core.DataStore
import ru.zalvovik.common.utils.DateUtils
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterCardOperationMapper
import ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterDataModel
import ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterTypeMapper
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainModel
import ru.zalvovik.features.main.history.impl.filter.period.data.model.PeriodTypeMapper

internal class FilterStoreImpl(
    private val dataStore: DataStore<FilterDataModel>,
) : HistoryFilterStore {

    override suspend fun resetFilter() {
        dataStore.updateData {
            FilterDataModel()
        }
    }

    override suspend fun loadFilter(): FilterDataModel {
        // The identity transform returns the stored model unchanged from
        // EncryptedDataStores.readData.
        return EncryptedDataStores.readData(dataStore) { it }
    }

    override suspend fun saveFilter(filter: FilterDomainModel) {
        // Copying the current model keeps any stored fields not listed below. Dates are saved as
        // epoch millis, and the card operation list becomes a set, which drops duplicates.
        dataStore.updateData { model ->
            model.copy(
                periodType = PeriodTypeMapper.toDtoType(filter.periodType),
                startDateTimeMills = DateUtils.toEpochMillis(filter.startDate),
                endDateTimeMills = DateUtils.toEpochMillis(filter.endDate),
                filterTypeDto = FilterTypeMapper.toDtoFilterType(filter.filterType),
                cardOperationType = filter.cardOperationTypes.map { FilterCardOperationMapper.toDtoType(it) }.toSet(),
                bookmakerChannels = filter.bookmakers,
                hasCashback = filter.isSelectedCashback,
            )
        }
    }

}
