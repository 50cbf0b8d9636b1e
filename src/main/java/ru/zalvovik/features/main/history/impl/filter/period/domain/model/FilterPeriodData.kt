/*
 * Domain form of the period filter. Its defaults are AllTime with neither a start nor an end date.
 */
package ru.zalvovik.features.main.history.impl.filter.period.domain.model

import java.time.LocalDate
import ru.zalvovik.features.main.history.api.domain.model.PeriodType

data class FilterPeriodData(
    val periodType: PeriodType = PeriodType.AllTime,
    val startDateTime: LocalDate? = null,
    val endDateTime: LocalDate? = null,
)
