/*
 * Declares the suspending contract that sends a SendMessageRequest and returns the server's
 * SendMessageResponse.
 */
package ru.zalvovik.mobile.core.message.domain

import ru.zalvovik.mobile.core.message.data.SendMessageRequest

interface MessageRepository {

    suspend fun sendMessage(sendMessageRequest: SendMessageRequest): SendMessageResponse
}
