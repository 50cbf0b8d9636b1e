/*
 * Persisted state of the history filter, serialized by kotlinx into the encrypted filter store.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.features.main.history.impl.filter.period.data.model.PeriodTypeDto

/**
 * Defaults select all time, every type, both card operations, no channels and no cashback. The
 * type is stored under the key "filterType" whatever the property is named.
 */
@Serializable
data class FilterDataModel(
    val periodType: PeriodTypeDto = PeriodTypeDto.AllTime,
    val startDateTimeMills: Long? = null,
    val endDateTimeMills: Long? = null,
    @SerialName(value = "filterType")
    val filterTypeDto: FilterTypeDto = FilterTypeDto.All,
    val cardOperationType: Set<FilterCardOperationTypeDto> =
        setOf(
            FilterCardOperationTypeDto.DcRefill,
            FilterCardOperationTypeDto.DcWithdraw,
        ),
    val bookmakerChannels: Set<String> = emptySet(),
    val hasCashback: Boolean = false,
)
