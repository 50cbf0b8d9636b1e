package ru.zalvovik.features.sbpbankslist.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the banks list screen reports to SbpBanksListViewModel.handleEvent.
 */
sealed interface BanksListEvent {
    /** A bank row was tapped; the confirmation dialog opens for it. */
    data class BankSelected(val bankId: String) : BanksListEvent

    /** The search text changed. */
    data class QueryChanged(val query: TextFieldValue) : BanksListEvent

    data object BackClick : BanksListEvent
    data object ClearSearchClick : BanksListEvent
    data object SearchIconClick : BanksListEvent

    /** Retry on the full-screen error. */
    data object ErrorRetryClick : BanksListEvent

    /** Pull to refresh. */
    data object RetryClick : BanksListEvent
}
