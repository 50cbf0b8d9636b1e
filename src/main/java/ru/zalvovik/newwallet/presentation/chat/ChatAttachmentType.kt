package ru.zalvovik.newwallet.presentation.chat

/**
 * What an opened chat attachment is: an image shown in place, a page opened in a web view, or
 * anything else; parcelled by name.
 */
enum class ChatAttachmentType {
    IMAGE,
    WEBVIEW_URL,
    UNKNOWN,
}
