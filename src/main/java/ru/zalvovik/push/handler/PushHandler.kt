package ru.zalvovik.push.handler

import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.push.model.PushMessage

/**
 * What the messaging services pass on: new tokens and received messages.
 */
interface PushHandler {
    fun onNewToken(provider: PushProvider, token: String)

    fun onMessageReceived(provider: PushProvider, message: PushMessage)

    fun onDestroy()
}
