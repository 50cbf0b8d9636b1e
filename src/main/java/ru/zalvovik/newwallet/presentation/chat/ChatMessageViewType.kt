package ru.zalvovik.newwallet.presentation.chat

/**
 * The view types of the chat list; ChatMessagesAdapter uses the ordinal as the view type.
 */
enum class ChatMessageViewType {
    INFO,
    INFO_OPERATOR_BUSY,
    VISITOR,
    OPERATOR,
    FILE_FROM_VISITOR,
    FILE_FROM_OPERATOR,
    KEYBOARD,
    KEYBOARD_RESPONSE,
}
