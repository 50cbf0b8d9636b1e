/*
 * Builds the DataStore that holds a ResponsesDataModel in a JSON file and exposes
 * ResponsesRepositoryImpl through its ResponsesStorage interface. The store is created from a
 * Context, and the repository wraps that store.
 */
package ru.zalvovik.data.storage.responses

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.data.storage.createDataStore
import ru.zalvovik.data.storage.responses.model.ResponsesDataModel

internal object ResponsesDataStoreProvider {

    /**
     * Returns the same instance typed as ResponsesStorage, so callers see only the interface.
     */
    fun ResponsesRepositoryImpl.toRepository(): ResponsesStorage {
        return this
    }

    fun createDataStore(context: Context): DataStore<ResponsesDataModel> {
        // StorageSerializer is a property delegate built from an empty ResponsesDataModel and its
        // generated serializer.
        val dataStoreSerializer by StorageSerializer(ResponsesDataModel(), ResponsesDataModel.serializer())
        return createDataStore(
            context = context,
            fileName = "responses_data.json",
            serializer = dataStoreSerializer
        )
    }
}
