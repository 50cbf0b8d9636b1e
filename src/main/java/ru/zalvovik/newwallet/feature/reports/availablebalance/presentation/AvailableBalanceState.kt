/*
 * Immutable UI state for the available-balance report. Its defaults describe the first render:
 * loading with no error, both civil-servant flags off, the TODAY period, an enabled send button
 * and non-null contact fields that are typed nullable.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.component.ButtonState

data class AvailableBalanceState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isCivilServantToggleChecked: Boolean = false,
    val isReportForCivilServantAvailable: Boolean = false,
    val isReportOnlyForCivilServant: Boolean = false,
    val period: BalancePeriod = BalancePeriod.TODAY,
    val sendButtonState: ButtonState = ButtonState.ENABLE,
    val userEmail: String? = "",
    val userPhone: String? = ""
): UiState
