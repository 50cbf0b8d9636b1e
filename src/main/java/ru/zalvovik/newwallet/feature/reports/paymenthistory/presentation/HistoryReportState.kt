/*
 * Screen state for the payment history report, starting in loading with no error, the send button
 * enabled, the current month chosen and empty previous-period strings.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType as StatementPeriod

data class HistoryReportState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val sendButtonState: ButtonState = ButtonState.ENABLE,
    val statementPeriod: StatementPeriod = StatementPeriod.CURRENT_MONTH,
    val previousYear: String = "",
    val previousMonth: String = "",
    val userEmail: String? = ""
) : UiState
