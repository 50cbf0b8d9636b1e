/*
 * Immutable UI state for the chat info sheet, with one flag that starts false.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog

import ru.zalvovik.core.ui.presentation.UiState

data class ChatInfoDialogState(
    val isVisible: Boolean = false
): UiState {
}
