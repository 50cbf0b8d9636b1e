/*
 * Keeps the last bookmakers UI state in a DataStore and serves it to callers as a BookmakersStore.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.data

import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.LastBookmakersUiState

internal class LastBookmakersUiStateRepository(
    private val dataStore: DataStore<LastBookmakersUiStateDataModel>
) : BookmakersStore {

    override suspend fun saveLastBookmakers(lastBookmakersUiState: LastBookmakersUiState) {
        // updateData applies this copy as one atomic read-modify-write, so only the state field
        // changes.
        dataStore.updateData { it.copy(lastBookmakersUiState = lastBookmakersUiState) }
    }

    /**
     * The read goes through EncryptedDataStores.readData and keeps just the state field.
     */
    override suspend fun loadLastBookmakers(): LastBookmakersUiState =
        EncryptedDataStores.readData(dataStore) { it.lastBookmakersUiState }

}
