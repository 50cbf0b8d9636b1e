/*
 * Builds the encrypted DataStore that holds app settings in app_settings.json. It also hands back
 * a given AppSettingsDataStore typed as AppSettingsStorage.
 */
package ru.zalvovik.data.storage.appsettings

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.appsettings.model.AppSettingsDataModel

internal object AppSettingsStore {

    fun createDataStore(context: Context): DataStore<AppSettingsDataModel> {
        // The serializer delegate gets a default model instance and the model's generated kotlinx
        // serializer.
        val dataStoreSerializer by StorageSerializer(AppSettingsDataModel(), AppSettingsDataModel.serializer())
        return EncryptedDataStores.createDataStore(context, "app_settings.json", dataStoreSerializer)
    }

    /**
     * Returns the same object, typed as the storage interface; no new instance is made.
     */
    fun createStorage(appSettingsDataStore: AppSettingsDataStore): AppSettingsStorage = appSettingsDataStore

}
