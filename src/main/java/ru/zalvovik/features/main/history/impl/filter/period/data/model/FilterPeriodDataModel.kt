/*
 * Persisted shape of the period filter, which by default means all time with no start or end
 * millis.
 */
package ru.zalvovik.features.main.history.impl.filter.period.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterPeriodDataModel(
    @SerialName("periodType")
    val periodTypeDto: PeriodTypeDto = PeriodTypeDto.AllTime,
    val startDateTimeMills: Long? = null,
    val endDateTimeMills: Long? = null,
)
