/*
 * Saves network log entries through the local store and prunes stored entries by level. Both
 * methods swallow every failure except coroutine cancellation, which is rethrown, so logging
 * problems never reach the caller. deleteLogsBelow opens the store's database helper itself and
 * runs in the store's coroutine context.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data

import java.util.concurrent.CancellationException

import kotlin.io.use

import kotlinx.coroutines.withContext

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local.NetworkLogLocalStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.NetworkLog

internal class NetworkLogRepository(private val localStore: NetworkLogLocalStore) {

    /**
     * insertLog rethrows non-cancellation errors as LocalStorageException, and runCatching absorbs
     * them here.
     */
    suspend fun saveLog(log: NetworkLog) {
        runCatching {
            localStore.insertLog(log)
        }.exceptionOrNull()?.let { error ->
            // Failures are swallowed, only cancellation is propagated
            if (error is CancellationException) throw error
        }
    }

    suspend fun deleteLogsBelow(level: LogLevel) {
        runCatching {
            withContext(localStore.scope) {
                // Removes rows whose log_level is strictly below the given priority, so priority 3
                // removes levels 0 to 2 and keeps level 3 and above.
                localStore.databaseHelper.writableDatabase.use { db ->
                    db.delete(
                        "logging",
                        "log_level < ?",
                        arrayOf("${level.priority}")
                    )
                }
            }
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
        }
    }

}
