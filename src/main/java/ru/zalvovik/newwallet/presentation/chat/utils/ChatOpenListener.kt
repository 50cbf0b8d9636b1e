package ru.zalvovik.newwallet.presentation.chat.utils

/**
 * Told when the support chat is ready: firstCall is true once the session has just connected,
 * false when an existing session is reused.
 */
fun interface ChatOpenListener {
    fun onChatOpened(firstCall: Boolean)
}
