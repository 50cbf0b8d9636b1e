/*
 * Immutable state for the open-accounts report screen; it starts loading with an enabled send
 * button, and the view model changes it only through copy.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.component.ButtonState

data class OpenAccountsState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val sendButtonState: ButtonState = ButtonState.ENABLE,
    val userPhone: String? = "",
    val userEmail: String? = ""
) : UiState
