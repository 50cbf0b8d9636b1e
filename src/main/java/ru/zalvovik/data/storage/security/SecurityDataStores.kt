package ru.zalvovik.data.storage.security

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.security.model.SecurityDataModel

internal object SecurityDataStores {

    /**
     * Returns the given implementation unchanged, exposing it only through the SecureStorage
     * type.
     */
    fun toSerializer(impl: SecurityDataStore): SecureStorage = impl

    fun createDataStore(context: Context): DataStore<SecurityDataModel> {
        // The serializer is obtained through a local delegated property.
        val dataStoreSerializer by StorageSerializer(
            defaultValue = SecurityDataModel(),
            serializer = SecurityDataModel.serializer()
        )
        return EncryptedDataStores.createDataStore(
            context,
            FILE_NAME,
            dataStoreSerializer
        )
    }

    /**
     * Renaming this points the store at a different file, so data saved under the old name is no
     * longer read.
     */
    private const val FILE_NAME = "security_data.json"
}
