/*
 * Holds what the period-filter screen renders, including which date picker is open and whether the
 * set button is shown.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation

import java.time.LocalDate
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.PeriodTypeUiModel

/**
 * Defaults are AllTime with no dates, no open picker and both buttons hidden.
 * FilterPeriodViewModel replaces them in its init coroutine.
 */
internal data class FilterPeriodState(
    val selectedPeriodTypeUiModel: PeriodTypeUiModel = PeriodTypeUiModel.AllTime,
    val isClearPeriodButtonVisible: Boolean = false,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val activePicker: DatePickerBoundary? = null,
    val isVisibleSetButton: Boolean = false,
) : UiEffect
