/*
 * Immutable UI state for the chat screen: progress, error, placeholder and file processing flags,
 * plus the placeholder kind, which defaults to connection error.
 */
package ru.zalvovik.newwallet.presentation.chat

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView

data class ChatState(
    val isInProgress: Boolean = false,
    val isErrorState: Boolean = false,
    val isShowPlaceholder: Boolean = false,
    val isFileProcessing: Boolean = false,
    val infoPlaceHolderViewType: InfoPlaceHolderView.PlaceholderType = InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR
) : UiState
