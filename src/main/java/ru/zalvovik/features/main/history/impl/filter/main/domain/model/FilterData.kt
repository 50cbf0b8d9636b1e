package ru.zalvovik.features.main.history.impl.filter.main.domain.model

import java.time.LocalDate

import ru.zalvovik.features.main.history.api.domain.model.PeriodType
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.CardOperationTypeUiModel

/**
 * Domain модель фильтра истории
 *
 * @property periodType Тип периода
 * @property startDateTime Начало периода
 * @property endDateTime Конец периода
 */
data class FilterData internal constructor(
    val periodType: PeriodType = PeriodType.AllTime,
    val startDateTime: LocalDate? = null,
    val endDateTime: LocalDate? = null,
    val filterType: DomainFilterType = DomainFilterType.All,
    /**
     * Набор типов пополнения и вывода с карт
     */
    val cardOperationTypeUiModels: Set<CardOperationTypeUiModel> = hashSetOf(CardOperationTypeUiModel.CardWithdraw, CardOperationTypeUiModel.CardRefill),
    val hasCashback: Boolean = false,
    val bookmakerChannels: Set<String> = setOf(),
)
