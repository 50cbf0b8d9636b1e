/*
 * Wires up notification history storage. It builds a DataStore kept in
 * "notification_history.json", using an empty model as the default. It also exposes the
 * DataStore-backed repository under the storage interface.
 */
package ru.zalvovik.data.storage.notificationhistory

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.createDataStore
import ru.zalvovik.data.storage.notificationhistory.model.NotificationHistoryDataModel

internal object NotificationHistoryStorageModule {

    fun provideDataStore(context: Context): DataStore<NotificationHistoryDataModel> {
        // The serializer comes from StorageSerializer as a property delegate, given the default
        // model and the generated kotlinx serializer.
        val dataStoreSerializer by StorageSerializer(
            NotificationHistoryDataModel(),
            NotificationHistoryDataModel.serializer(),
        )
        return createDataStore(context, "notification_history.json", dataStoreSerializer)
    }

    fun provideStorage(repository: DataStoreNotificationHistoryRepository) : NotificationHistoryStorage {
        // The same instance is returned, typed as the interface.
        return repository
    }
}
