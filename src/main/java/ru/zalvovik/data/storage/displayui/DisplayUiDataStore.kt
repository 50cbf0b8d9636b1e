/*
 * Builds the DataStore that keeps a DisplayUiDataModel in display_ui_data.json through
 * EncryptedDataStores, and returns a DisplayUiDataStorage typed as its DisplayUiStorage supertype.
 */
package ru.zalvovik.data.storage.displayui

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.displayui.model.DisplayUiDataModel

object DisplayUiDataStore {

    fun createDataStore(
        context: Context
    ): DataStore<DisplayUiDataModel> {
        // This is a local delegated property: StorageSerializer supplies the serializer, built
        // from the generated model serializer with an all-defaults model as its default value.
        val dataStoreSerializer by StorageSerializer(
            defaultValue = DisplayUiDataModel(),
            serializer = DisplayUiDataModel.serializer()
        )
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "display_ui_data.json",
            serializer = dataStoreSerializer
        )
    }

    fun createStorage(store: DisplayUiDataStorage): DisplayUiStorage = store
}
