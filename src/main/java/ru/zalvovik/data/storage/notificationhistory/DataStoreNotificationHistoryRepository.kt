/*
 * Keeps two timestamps of the notification history model in a DataStore as strings written with
 * OffsetDateTime.toString and read back with OffsetDateTime.parse. Writes run through updateData
 * and copy, so fields that are not touched keep their values. Reads select a single field through
 * the readData helper and return null when that field is unset. One method instead replaces the
 * whole model with a default one.
 */
package ru.zalvovik.data.storage.notificationhistory

import androidx.datastore.core.DataStore
import java.time.OffsetDateTime
import ru.zalvovik.data.storage.notificationhistory.model.NotificationHistoryDataModel
import ru.zalvovik.data.storage.readData

internal class DataStoreNotificationHistoryRepository(
    private val dataStore: DataStore<NotificationHistoryDataModel>,
) : NotificationHistoryStorage {

    // Replaces the stored history with an empty model.
    override suspend fun getNotifications(){
        // The lambda ignores the current value, so every field, including both timestamps, goes
        // back to its constructor default.
        dataStore.updateData {
            NotificationHistoryDataModel()
        }
    }

    override suspend fun getLastUpdated(): OffsetDateTime? {
        val lastUpdated = dataStore.readData { it.lastDateChecking }
        return if(lastUpdated != null){
            // Parsing throws if the stored text is not a valid offset date-time string.
            OffsetDateTime.parse(lastUpdated)
        } else {
            null
        }
    }

    override suspend fun saveLastUpdated(time: OffsetDateTime?) {
        // Passing null clears lastDateChecking, so getLastUpdated then returns null.
        dataStore.updateData { existing ->
            existing.copy(lastDateChecking = time?.toString())
        }
    }

    override suspend fun deleteOlderThan(time: OffsetDateTime) {
        // Only lastTimeOfViewHistory changes; lastDateChecking is carried over by copy.
        dataStore.updateData { existing ->
            existing.copy(lastTimeOfViewHistory = time.toString())
        }
    }

    override suspend fun clearNotifications(): OffsetDateTime? {
        // Reads back the value stored by deleteOlderThan.
        val lastTimeOfViewHistory = dataStore.readData { it.lastTimeOfViewHistory }
        return if(lastTimeOfViewHistory != null){
            OffsetDateTime.parse(lastTimeOfViewHistory)
        } else {
            null
        }
    }
}
