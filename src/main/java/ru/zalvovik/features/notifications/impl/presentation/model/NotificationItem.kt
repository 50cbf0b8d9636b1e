/*
 * Holds one notification history entry; only the title may be null.
 */
package ru.zalvovik.features.notifications.impl.presentation.model

import java.time.OffsetDateTime

data class NotificationItem(
    val title: String?,
    val message: String,
    val messageId: String,
    val iconUrl: String,
    val sentAt: OffsetDateTime,
    val isNew: Boolean,
)
