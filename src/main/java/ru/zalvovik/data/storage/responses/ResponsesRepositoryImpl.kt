/*
 * Keeps response data in one DataStore-backed ResponsesDataModel. Writers replace a single field
 * on a copy of the current model inside updateData, and readers pull one field through readData.
 * One method swaps in a fresh default model. Each update copies the stored model, so fields a call
 * does not name keep their values.
 */
package ru.zalvovik.data.storage.responses

import androidx.datastore.core.DataStore
import ru.zalvovik.data.model.BlockingInfo
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.data.model.VerificationStatus
import ru.zalvovik.data.storage.readData
import ru.zalvovik.data.storage.responses.model.ResponsesDataModel
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult

internal class ResponsesRepositoryImpl(
    private val store: DataStore<ResponsesDataModel>,
) : ResponsesStorage {

    override suspend fun saveBlockedInfo(
        status: VerificationStatus,
        duration: Long?,
        result: BlockedInfoContentResult,
    ) {
        store.updateData {
            // A null duration is stored as 0L, so a later read cannot tell a missing timeout from
            // a zero one.
            it.copy(blockingInfo = BlockingInfo(blockingReason = status, blockingTimeout = duration ?: 0L, content = result))
        }
    }

    /**
     * Resets all stored responses to their defaults.
     */
    override suspend fun getBlockedInfo() {
        store.updateData {
            ResponsesDataModel()
        }
    }

    /**
     * Reads the stored blocking info and returns it without changing the store.
     */
    override suspend fun clearBlockedInfo(): BlockingInfo {
        return readData(store) {
            it.blockingInfo
        }
    }

    override suspend fun getFilteredHistory(newFilter: HistoryFilter) {
        // Overwrites only the filters, leaving the bookmakers and the blocking info as they were.
        store.updateData {
            it.copy(filters = newFilter)
        }
    }

    override suspend fun saveHistoryResponses(responses: List<Bookmaker>) {
        store.updateData {
            // Replaces the stored list rather than appending to it, so passing an empty list
            // erases the earlier entries.
            it.copy(bookmakers = responses)
        }
    }

    override suspend fun getHistoryResponses(): List<Bookmaker> {
        return readData(store) {
            it.bookmakers
        }
    }

    override suspend fun clearHistory(): HistoryFilter {
        // Returns the stored filters without modifying them.
        return readData(store) {
            it.filters
        }
    }
}
