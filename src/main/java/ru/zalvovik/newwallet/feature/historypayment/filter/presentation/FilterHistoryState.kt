/*
 * Holds everything the history filter screen draws: the period, the reset and apply visibility,
 * the operation type with its bookmaker and digital-card options, and the partner checkboxes.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.data.model.DatePeriod
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.FilterBookmakerUiModel
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.FilterOperation

/**
 * partnerList and filterTypeOperation are nullable, although the presenter's builder always fills
 * both.
 */
data class FilterHistoryState(
    val periodMode: DatePeriod,
    val periodStart: Long,
    val periodEnd: Long,
    val isVisibleResetIcon: Boolean,
    val isVisibleApplyButton: Boolean,
    val isFilterCustomConfiguration: Boolean,
    val isShowBookmakers: Boolean,
    val partnerList: List<FilterBookmakerUiModel>?,
    val isCardRefill: Boolean,
    val isCardWithdraw: Boolean,
    val hasCashback: Boolean,
    val filterTypeOperation: FilterOperation?,
    val isShowDigitalCard: Boolean,
) : UiState {

    companion object
}
