/*
 * Describes notification-history state as a serializable model, with its dates and times kept as
 * strings.
 */
package ru.zalvovik.data.storage.notificationhistory.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input with missing keys, and each
 * SerialName fixes the stored key name.
 */
@Serializable
data class NotificationHistoryDataModel(
    @SerialName("lastDateChecking")
    val lastDateChecking: String? = null,
    @SerialName("lastDateOfNotify")
    val lastDateOfNotify: String? = null,
    @SerialName("lastNotify")
    val lastNotify: LastNotify? = null,
    @SerialName("lastTimeOfViewHistory")
    val lastTimeOfViewHistory: String? = null
)
