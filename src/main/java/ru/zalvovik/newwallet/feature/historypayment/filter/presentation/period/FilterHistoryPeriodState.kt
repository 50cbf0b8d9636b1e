/*
 * Screen state for the history period filter: shown by default, no start or end date,
 * DatePeriod.All mode, and the custom period, reset and apply controls hidden.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period

import java.util.Date

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.data.model.DatePeriod

data class FilterHistoryPeriodState(
    val isShow: Boolean = true,
    val selectedPeriodStart: Date? = null,
    val selectedPeriodEnd: Date? = null,
    val periodMode: DatePeriod = DatePeriod.All,
    val isVisiblePeriodCustom: Boolean = false,
    val isVisibleResetButton: Boolean = false,
    val isVisibleApplyButton: Boolean = false
) : UiState
