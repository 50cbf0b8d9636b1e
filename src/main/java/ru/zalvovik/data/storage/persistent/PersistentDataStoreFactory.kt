/*
 * Builds the data store for PersistentDataModel from a serializer seeded with a default model, and
 * can return a store typed as DradadexSettingsStorage.
 */
package ru.zalvovik.data.storage.persistent

import android.content.Context
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.persistent.model.PersistentDataModel

internal object PersistentDataStoreFactory {

    /**
     * The run block returns the value of its last expression, the created store.
     */
    fun createDataStore(context: Context) = run {
        // The serializer is obtained by property delegation from a StorageSerializer given the
        // default model and its generated serializer.
        val dataStoreSerializer by StorageSerializer(PersistentDataModel(), PersistentDataModel.serializer())
        EncryptedDataStores.createDataStore(
            context = context,
            fileName = "persistent_data.json",
            serializer = dataStoreSerializer
        )
    }

    /**
     * Returns the same instance, exposed as DradadexSettingsStorage.
     */
    fun adapt(storage: PersistentDataStore): DradadexSettingsStorage = storage
}
