/*
 * Immutable UI state for the finance screen. Stored flags and pocket lists are replaced by copying
 * the state. Read-only properties expose them under the names the screen reads. The initial state
 * shows the loading indicator and the autorefill block, with both pocket lists empty.
 */
package ru.zalvovik.newwallet.feature.account.finances

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo
import ru.zalvovik.newwallet.feature.account.finances.list.model.PocketViewItem

data class FinanceState(
    val isLoadingVisible: Boolean = true,
    val isRefreshLoadingVisible: Boolean = false,
    val isErrorPlaceholderVisible: Boolean = false,
    val isPaymentBindingBlocked: Boolean = false,
    val isRefillMessageVisible: Boolean = false,
    val refillPocketsList: List<PocketViewItem> = listOf(),
    val withdrawalPocketsList: List<PocketViewItem> = listOf(),
    val isEmptyRefillPocketsList: Boolean = false,
    val isContainsEmptyCard: Boolean = false,
    val autoRefillInfo: AutoRefillInfo? = null,
    val isAutoRefillBlockVisible: Boolean = true,
    val isAutoRefillDeletingInProgress: Boolean = false,
) : UiState {
    // The names the screen reads
    val isError: Boolean get() = isErrorPlaceholderVisible
    val isLoading: Boolean get() = isLoadingVisible
    val isRefreshing: Boolean get() = isRefreshLoadingVisible
    val refillItems: List<PocketViewItem> get() = refillPocketsList
    val withdrawalItems: List<PocketViewItem> get() = withdrawalPocketsList
    val isRefillEmpty: Boolean get() = isEmptyRefillPocketsList
    /**
     * isRefillAvailable and isReadOnly are opposite readings of the same flag, so a blocked
     * payment binding makes the screen read-only and refill unavailable.
     */
    val isRefillAvailable: Boolean get() = !isPaymentBindingBlocked
    val isReadOnly: Boolean get() = isPaymentBindingBlocked
    /**
     * Action visibility follows the refill message flag; there is no separate actions field.
     */
    val isActionsVisible: Boolean get() = isRefillMessageVisible
    val isAutoRefillVisible: Boolean get() = isAutoRefillBlockVisible
    val isAutoRefillLoading: Boolean get() = isAutoRefillDeletingInProgress
}
