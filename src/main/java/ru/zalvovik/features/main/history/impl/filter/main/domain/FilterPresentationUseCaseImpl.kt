/*
 * Supplies the saved history filter to the history API as a PeriodResult. It reads the filter from
 * HistoryFilterStore and converts it in two steps: the stored model becomes the domain model, and
 * the domain model becomes the API model.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain

import ru.zalvovik.features.main.history.api.domain.HistoryPeriodSource
import ru.zalvovik.features.main.history.impl.filter.main.data.model.FilterModelMapper
import ru.zalvovik.features.main.history.impl.filter.main.data.store.HistoryFilterStore
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainMapper
import ru.zalvovik.features.main.history.api.domain.model.Filter as PeriodResult

internal class FilterPresentationUseCaseImpl(
    private val filterStore: HistoryFilterStore,
) : HistoryPeriodSource {

    override suspend fun execute(): PeriodResult {
        return FilterDomainMapper.INSTANCE.toApiModel(
            FilterModelMapper.toDomainFilterModel(filterStore.loadFilter())
        )
    }

}
