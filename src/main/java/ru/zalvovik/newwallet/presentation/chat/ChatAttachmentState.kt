/*
 * Immutable UI state for the attachment flow; defaults describe an empty image attachment with no
 * processing or error.
 */
package ru.zalvovik.newwallet.presentation.chat

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.newwallet.presentation.chat.ChatAttachmentType as AttachmentType

data class ChatAttachmentState(
    val attachmentUrl: String = "",
    val attachmentType: AttachmentType = AttachmentType.IMAGE,
    val isFileProcessing: Boolean = false,
    val isError: Boolean = false
) : UiState
