/*
 * Supplies the push storage pieces. createDataStore builds the DataStore that PushDataRepository
 * takes, and createStorage hands that repository back as a PushTokenStorage.
 */
package ru.zalvovik.data.storage.push

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.push.model.PushDataModel

object PushStorageModule {

    fun createStorage(
        pushTokenStorage: PushDataRepository
    ): PushTokenStorage {
        return pushTokenStorage
    }

    fun createDataStore(context: Context): DataStore<PushDataModel> {
        // An empty PushDataModel, with every field null, is passed as the serializer's default
        // value.
        val dataStoreSerializer by StorageSerializer(
            defaultValue = PushDataModel(),
            serializer = PushDataModel.serializer()
        )
        // The model is stored in push_data.json through EncryptedDataStores.
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "push_data.json",
            serializer = dataStoreSerializer
        )
    }
}
