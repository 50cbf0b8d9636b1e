/*
 * Returns the saved filter as an API model, after first calling the injected HistoryStateSource
 * and discarding its result.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain

import ru.zalvovik.features.main.history.api.domain.HistorySettingsSource
import ru.zalvovik.features.main.history.api.domain.HistoryStateSource
import ru.zalvovik.features.main.history.impl.filter.main.domain.model.FilterDomainMapper
import ru.zalvovik.features.main.history.api.domain.model.Filter as PeriodResult

internal class FilterUseCaseImpl(
    private val apiRepository: HistoryStateSource,
    private val modelLoader: FilterModelLoader,
) : HistorySettingsSource {
    override suspend fun execute(): PeriodResult {
        // This call completes before the filter is loaded, so its effects run ahead of the read
        // below.
        apiRepository.execute()
        val model = modelLoader.loadFilter()
        return FilterDomainMapper.INSTANCE.toApiModel(model)
    }
}
