/*
 * Immutable screen flags for the operations list; a new instance starts in the initial-loading
 * state.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation

import ru.zalvovik.core.ui.presentation.UiState

internal data class PaymentAnalyticsOperationsState(
    val isInitialLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isPlaceholderViewVisible: Boolean = false,
    val isScrollToStart: Boolean = false
) : UiState
