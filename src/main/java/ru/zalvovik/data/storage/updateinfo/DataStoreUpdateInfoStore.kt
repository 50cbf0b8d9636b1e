package ru.zalvovik.data.storage.updateinfo

import androidx.datastore.core.DataStore
import ru.zalvovik.data.storage.updateinfo.model.InAppUpdateInfo

class DataStoreUpdateInfoStore(
        private val dataStore: DataStore<InAppUpdateInfo>
): UpdateInfoSource {

    // Replaces the stored info with an empty one.
    override suspend fun fetchUpdateInfo() {
        dataStore.updateData {
            // The previous value is ignored; lastCheckDate returns to its null default.
            InAppUpdateInfo()
        }
    }
}
