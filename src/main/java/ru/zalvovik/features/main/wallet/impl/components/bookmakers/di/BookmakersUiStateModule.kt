/*
 * Sets up storage for the bookmakers UI state. It builds the encrypted DataStore that the
 * repository reads and writes. It also binds the repository and the refresh delegate to the
 * interfaces that other code asks for.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.di

import android.content.Context
import androidx.datastore.core.DataStore
import ru.zalvovik.core.delegate.DelegateLoader
import ru.zalvovik.data.storage.EncryptedDataStores
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.BookmakersRefreshDelegate
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.LastBookmakersUiStateDataModel
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.data.LastBookmakersUiStateRepository
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore

internal object BookmakersUiStateModule {

    fun createDataStore(
        context: Context
    ): DataStore<LastBookmakersUiStateDataModel> {
        // StorageSerializer works as a property delegate here and gets a default model plus its
        // generated serializer.
        val dataStoreSerializer by StorageSerializer(
            LastBookmakersUiStateDataModel(),
            LastBookmakersUiStateDataModel.serializer()
        )
        // State is saved under this file name, so a new name would leave state written under the
        // old one unread.
        return EncryptedDataStores.createDataStore(
            context = context,
            fileName = "last_bookmakers_ui_state.json",
            serializer = dataStoreSerializer
        )
    }

    fun bindBookmakersRepository(
        repository: LastBookmakersUiStateRepository
    ): BookmakersStore = repository

    /**
     * The refresh delegate is exposed to callers only as a DelegateLoader.
     */
    fun bindBookmakersDelegate(bookmakersUiStateRepository: BookmakersRefreshDelegate): DelegateLoader = bookmakersUiStateRepository

}
