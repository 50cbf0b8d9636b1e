/*
 * Serializable history entry: title may be absent, iconUrl defaults to empty, and sentAt stays a
 * raw string.
 */
package ru.zalvovik.features.notifications.impl.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationHistoryResponse(
    val title: String? = null,
    val message: String,
    val messageId: String,
    val iconUrl: String = "",
    val sentAt: String,
)
