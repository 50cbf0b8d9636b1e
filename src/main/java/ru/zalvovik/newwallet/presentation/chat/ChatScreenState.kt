/*
 * Three singleton states for a chat screen, idle, loading and failed, which a when expression can
 * cover completely.
 */
package ru.zalvovik.newwallet.presentation.chat

sealed class ChatScreenState {
    object Idle : ChatScreenState()
    object Loading : ChatScreenState()
    object Failed : ChatScreenState()
}
