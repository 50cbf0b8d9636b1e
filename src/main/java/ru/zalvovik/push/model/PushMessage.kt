/*
 * Pairs an optional displayed notification with the message's string data payload.
 */
package ru.zalvovik.push.model

data class PushMessage(
    val notification: Notification?,
    val data: Map<String, String>
)
