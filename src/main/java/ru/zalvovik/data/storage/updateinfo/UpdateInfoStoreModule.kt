/*
 * Builds the DataStore for in-app update info through EncryptedDataStores and hands
 * DataStoreUpdateInfoStore out as the UpdateInfoSource. The data is kept in the file
 * in_app_update.json and serialized by StorageSerializer, with an empty InAppUpdateInfo as the
 * default value.
 */
package ru.zalvovik.data.storage.updateinfo

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.updateinfo.model.InAppUpdateInfo

internal object UpdateInfoStoreModule {

    fun createDataStore(context: Context): DataStore<InAppUpdateInfo> {
        val dataStoreSerializer by StorageSerializer(
                defaultValue = InAppUpdateInfo(),
                InAppUpdateInfo.serializer()
        )
        return EncryptedDataStores.createDataStore(context, "in_app_update.json", dataStoreSerializer)
    }

    fun provideUpdateInfoStore(
            store: DataStoreUpdateInfoStore
    ): UpdateInfoSource {
        return store
    }
}
