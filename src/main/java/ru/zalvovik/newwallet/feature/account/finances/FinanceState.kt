package ru.zalvovik.newwallet.feature.account.finances

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo

/**
 * Defaults describe the first render: loader shown, no error, empty pocket lists, and the
 * auto-refill block visible before its info arrives.
 */
data class FinanceState(
    val isLoadingVisible: Boolean = true,
    val isRefreshLoadingVisible: Boolean = false,
    val isErrorPlaceholderVisible: Boolean = false,
    val isPaymentBindingBlocked: Boolean = false,
    val isRefillMessageVisible: Boolean = false,
    val refillPocketsList: List<Any> = listOf(),
    val withdrawalPocketsList: List<Any> = listOf(),
    val isEmptyRefillPocketsList: Boolean = false,
    val isContainsEmptyCard: Boolean = false,
    val autoRefillInfo: AutoRefillInfo? = null,
    val isAutoRefillBlockVisible: Boolean = true,
    val isAutoRefillDeletingInProgress: Boolean = false,
) : UiState
