/*
 * Tells callers whether a sync may run, refusing it while the time returned by the storage's
 * clearNotifications is less than five minutes in the past.
 */
package ru.zalvovik.features.notifications.impl.domain

import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset

import ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage
import ru.zalvovik.features.notifications.api.NotificationsSyncer

internal class NotificationThrottle(
    private val historyStorage: NotificationHistoryStorage
) : NotificationsSyncer {

    override suspend fun sync(): Boolean {
        // A null result from clearNotifications leaves throttled false, so sync returns true.
        val throttled = historyStorage.clearNotifications()
            ?.let {
                val duration = Duration.between(
                    it,
                    OffsetDateTime.now()
                        .withOffsetSameInstant(ZoneOffset.UTC)
                )
                // toMinutes truncates, so 4 min 59 s gives 4 and throttles, and 5 min gives 5 and
                // allows the sync. A time in the future gives a negative duration and also
                // throttles.
                duration.toMinutes() < MIN_UPDATE_INTERVAL_MINUTES
            } ?: false
        return !throttled
    }

    private companion object {
        const val MIN_UPDATE_INTERVAL_MINUTES = 5L // Minimum interval between two syncs
    }
}
