/*
 * Holds the immutable UI state for the paid-notifications screen: the confirmation texts, the
 * prolongation toggle fields, the loading and error flags, the text blocks and the low-balance
 * dialog flag.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation

import ru.zalvovik.newwallet.feature.paidnotifications.model.Block

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationStatus
import ru.zalvovik.newwallet.feature.paidnotifications.model.ProlongationStatus

data class PaidNotificationState(
    val confirmTitle: String = "",
    val confirmMessage: String = "",
    val confirmPositiveButton: String = "",
    val prolongationEnabled: Boolean = false,
    val prolongationStatus: ProlongationStatus = ProlongationStatus.OFF,
    val isLocked: Boolean = false,
    val statusText: String = "",
    val statusService: PaidNotificationStatus = PaidNotificationStatus.TURN_OFF,
    val changeStatus: String = "",
    val isLoading: Boolean = false,
    val isLoadingData: Boolean = true,
    val isRefreshLoadingData: Boolean = false,
    val isError: Boolean = false,
    val paidNotificationTextBlocks: List<Block> = emptyList(),
    val isVisible: Boolean = true,
    val isShowLowBalanceDialog: Boolean = false
) : UiState
