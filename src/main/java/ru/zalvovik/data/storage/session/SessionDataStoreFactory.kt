/*
 * Builds the session-info DataStore, using SessionInfoDataModel's generated serializer and the
 * file name session_info.json through EncryptedDataStores, and exposes a SessionRepositoryImpl as
 * SessionStorage.
 */
package ru.zalvovik.data.storage.session

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.session.model.SessionInfoDataModel

internal object SessionDataStoreFactory {

    fun createDataStore(context: Context): DataStore<SessionInfoDataModel> {
        // StorageSerializer is used as a property delegate; a fresh store defaults to an empty
        // feature list and dradadexEnabled false.
        val dataStoreSerializer by StorageSerializer(
            defaultValue = SessionInfoDataModel(),
            serializer = SessionInfoDataModel.serializer(),
        )
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "session_info.json",
            serializer = dataStoreSerializer
        )
    }

    /**
     * Only upcasts the given instance; no new repository is built.
     */
    fun repository(sessionRepository: SessionRepositoryImpl): SessionStorage {
        return sessionRepository
    }
}
