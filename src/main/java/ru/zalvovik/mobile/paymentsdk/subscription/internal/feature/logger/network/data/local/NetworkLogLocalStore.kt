/*
 * Stores network logs in a SQLite table named logging and keeps it bounded by dropping the oldest
 * row before each insert. Each insert runs in the injected coroutine context. Each log is written
 * as JSON alongside its timestamp and level. Cancellation is rethrown as is, and any other failure
 * is wrapped in LocalStorageException.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local

import android.content.ContentValues
import android.database.DatabaseUtils

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.io.use

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.NetworkLog

internal class NetworkLogLocalStore(
    internal val databaseHelper: LogDatabaseHelper,
    private val json: Json,
    internal val scope: CoroutineContext,
) {

    internal suspend fun insertLog(log: NetworkLog): Result<Long> = withContext(scope) {
        val result = runCatching {
            databaseHelper.writableDatabase.use { db ->
                // Keep the table bounded by dropping the oldest entry
                if (DatabaseUtils.queryNumEntries(db, "logging") > 500L) {
                    // The smallest _id counts as oldest. The count is checked before inserting, so
                    // the table settles at 501 rows: with 500 rows nothing is deleted and the
                    // insert makes 501.
                    db.delete(
                        "logging",
                        "_id=(SELECT _id FROM logging ORDER BY _id LIMIT 1)",
                        null
                    )
                }
                // insertOrThrow throws instead of returning -1, so a failed insert reaches the
                // error path below. The row id becomes the Result value.
                db.insertOrThrow("logging", null, log.toContentValues())
            }
        }
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            // Because every failure throws, the returned Result is only ever a success.
            throw LocalStorageException(error)
        }
        result
    }

    /**
     * The level priority gets its own column so deleteLogsBelow can filter without parsing the
     * JSON.
     */
    private fun NetworkLog.toContentValues(): ContentValues = ContentValues().apply {
        json.encodeToString(NetworkLog.serializer(), this@toContentValues)
            .let { put("log", it) }
        put("timestamp", this@toContentValues.timestamp)
        put("log_level", this@toContentValues.level.priority)
    }

}
