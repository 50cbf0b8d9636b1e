/*
 * Writes blocking-reason responses into the wrapped DataStore and resets it. Both operations go
 * through updateData, which applies each change atomically, and clearing stores a fresh default
 * model instead of removing the file.
 */
package ru.zalvovik.features.blockingreasons.impl.data.datastore

import androidx.datastore.core.DataStore
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonResponseDto

internal class BlockingReasonDataStore(private val dataStore: DataStore<BlockingReasonDataModel>) {

    suspend fun save(blockingReasonResponse: BlockingReasonResponseDto) {
        dataStore.updateData { dataModel ->
            dataModel.copy(blockingReasonResponse = blockingReasonResponse)
        }
    }

    suspend fun clear() {
        dataStore.updateData { BlockingReasonDataModel() }
    }

}
