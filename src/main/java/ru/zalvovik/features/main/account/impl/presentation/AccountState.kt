/*
 * Immutable snapshot of the account screen; its defaults describe the first load, with loading on,
 * status UNKNOWN, an empty phone and empty item lists.
 */
package ru.zalvovik.features.main.account.impl.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.TopAppBarState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.model.profile.VerificationStatus

/**
 * topAppBarState starts with a height offset limit of -Float.MAX_VALUE and zero offsets, and
 * ScrollState(0) starts at the top; copy() shares these mutable state objects instead of
 * recreating them.
 */
data class AccountState(
    val isGlobalLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val profileStatus: VerificationStatus = VerificationStatus.UNKNOWN,
    val userPhone: String = "",
    val itemsFirstBlock: ImmutableList<AccountItem> = persistentListOf(),
    val itemsSecondBlock: ImmutableList<AccountItem> = persistentListOf(),
    val confirmEmailNotificationVisible: Boolean = false,
    val topAppBarState: TopAppBarState = TopAppBarState(-Float.MAX_VALUE, 0f, 0f),
    val scrollState: ScrollState = ScrollState(0),
) : UiEffect
