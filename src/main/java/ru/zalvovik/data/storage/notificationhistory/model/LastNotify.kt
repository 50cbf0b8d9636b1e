/*
 * Serializable record of one notification, holding its id and its send time as text. A viewed flag
 * defaults to false.
 */
package ru.zalvovik.data.storage.notificationhistory.model

import kotlinx.serialization.Serializable

@Serializable
data class LastNotify(
    val id: String,
    val sentAt: String,
    val isView: Boolean = false,
)
