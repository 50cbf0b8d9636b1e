/*
 * Stores network logs as JSON rows in the logging table, and reads, trims and deletes them, with
 * every database call on loggerDispatcher. Timestamp and level priority also go in their own
 * columns, so the SQL ordering and filters never decode JSON. Each call opens the database and
 * closes it again through use.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerContract.ID_COLUMN_NAME
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerContract.LOG_COLUMN_NAME
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerContract.LOG_LEVEL_COLUMN_NAME
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerContract.TABLE_NAME
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerContract.TIMESTAMP_COLUMN_NAME
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.NetworkLog

/**
 * Logger local data source.
 *
 * It is used to store logs locally and retrieve them.
 *
 * @property loggerDbHelper database helper.
 * @property json json parser.
 * @property loggerDispatcher coroutine dispatcher for logging.
 */
internal class LoggerLocalDataSource(

    private val loggerDbHelper: LoggerDbHelper,
    private val json: Json,
    private val loggerDispatcher: CoroutineDispatcher,
) {

    /**
     * Builds one row: the whole log as JSON, plus copies of its timestamp and level priority for
     * the SQL ordering and filters used elsewhere in this class.
     */
    private fun createContentValues(log: NetworkLog): ContentValues =
        ContentValues().apply {
            put(LOG_COLUMN_NAME, json.encodeToString(NetworkLog.serializer(), log))
            put(TIMESTAMP_COLUMN_NAME, log.timestamp)
            put(LOG_LEVEL_COLUMN_NAME, log.level.priority)
        }

    /**
     * Deletes the one row with the smallest id, which the subquery finds by ordering ids ascending
     * with LIMIT 1; on an empty table nothing is deleted.
     */
    private fun removeTheOldestLog(db: SQLiteDatabase) {
        db.delete(
            TABLE_NAME,
            "${ID_COLUMN_NAME}=(SELECT $ID_COLUMN_NAME FROM $TABLE_NAME ORDER BY $ID_COLUMN_NAME LIMIT 1)",
            null
        )
    }

    /**
     * Add log and save it locally.
     *
     * @return saved log id.
     */
    suspend fun addLog(log: NetworkLog): Result<Long> = withContext(loggerDispatcher) {
        runCatching {
            // Once the table holds more than MAX_LOGS_COUNT rows, each call removes the
            // smallest-id row before inserting, so the table stops growing.
            loggerDbHelper.writableDatabase.use { db ->
                if (DatabaseUtils.queryNumEntries(db, TABLE_NAME) > MAX_LOGS_COUNT) {
                    removeTheOldestLog(db)
                }
                db.insertOrThrow(
                    TABLE_NAME,
                    null,
                    createContentValues(log)
                )
            }
        }.onFailure {
            // Cancellation is rethrown unchanged; any other error is thrown as
            // FailedToSaveLogException, so callers see failures as exceptions rather than as a
            // failed Result.
            if (it is CancellationException) throw it
            throw FailedToSaveLogException(it)
        }
    }

    /**
     * Get all logs from storage.
     */
    suspend fun getLogs(): List<NetworkLog> = withContext(loggerDispatcher) {
        loggerDbHelper.readableDatabase.use { db ->
            db.query(
                TABLE_NAME,
                arrayOf(LOG_COLUMN_NAME),
                null, null,
                null, null,
                TIMESTAMP_COLUMN_NAME
            ).use { cursor ->
                val logs = ArrayList<NetworkLog>(cursor.count)
                // Rows arrive ordered by ascending timestamp; index 0 is the only projected
                // column, the JSON text.
                while (cursor.moveToNext()) {
                    kotlin.runCatching {
                        logs.add(
                            json.decodeFromString(
                                NetworkLog.serializer(),
                                cursor.getString(0),
                            )
                        )
                    }.onFailure {
                        // A row that fails to decode is skipped, so one bad entry does not drop
                        // the rest; only cancellation is rethrown.
                        if (it is CancellationException) throw it
                    }
                }
                logs
            }
        }
    }

    /**
     * Remove logs till passed timestamp value.
     *
     * @see [LoggerContract.TIMESTAMP_COLUMN_NAME].
     */
    suspend fun removeLogsTill(timestamp: Long): Result<Int> =
        withContext(loggerDispatcher) {
            runCatching {
                loggerDbHelper.writableDatabase.use { db ->
                    db.delete(
                        TABLE_NAME,
                        "$TIMESTAMP_COLUMN_NAME <= ?",
                        arrayOf(timestamp.toString())
                    )
                }
            }.onFailure {
                // Removes rows whose timestamp is at or below the argument; the Result holds the
                // number of deleted rows, and other errors stay inside it.
                if (it is CancellationException) throw it
            }
        }

    /**
     * Removes all logs with priority lower [logLevel].
     *
     * @param logLevel log level threshold.
     */
    suspend fun removeLogsWithLowerPriority(logLevel: LogLevel): Int = withContext(loggerDispatcher) {
        // The comparison is strict: with a threshold priority of 3, rows of priority 2 are removed
        // and rows of 3 are kept; errors here are not caught.
        loggerDbHelper.writableDatabase.use { db ->
            db.delete(
                TABLE_NAME,
                "$LOG_LEVEL_COLUMN_NAME < ?",
                arrayOf(logLevel.priority.toString())
            )
        }
    }

    companion object {

        const val MAX_LOGS_COUNT = 500
    }

}
