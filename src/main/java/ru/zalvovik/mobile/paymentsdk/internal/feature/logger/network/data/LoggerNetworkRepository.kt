/*
 * Connects a local log store to an upload API. Local calls swallow failures but rethrow
 * CancellationException so coroutine cancellation still propagates. sendLog keeps failed logs
 * locally, while uploadLogs lets errors reach the caller.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data

import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local.LoggerLocalDataSource
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.remote.LoggerNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.NetworkLog
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data.LoggerSettings

private const val TAG = "LoggerNetworkRepository"

internal class LoggerNetworkRepository(
    private val loggerNetworkApi: LoggerNetworkApi,
    private val loggerLocalDataSource: LoggerLocalDataSource,
    private val loggerSettings: LoggerSettings,
) {

    /**
     * Rebuilt on every read, so a new clientsMetricsUrl applies to the next upload. For example, a
     * base value B gives B/log/mobileRows.
     */
    private val loggerUrl: String
        get() = "${loggerSettings.clientsMetricsUrl}/log/mobileRows"

    suspend fun addLog(log: NetworkLog) {
        runCatching { loggerLocalDataSource.addLog(log) }
            .onFailure {
                if (it is CancellationException) {
                    throw it
                }
            }
    }

    /**
     * A failing store reads as an empty list, so callers cannot tell a failure from having nothing
     * pending.
     */
    suspend fun getLogs(): List<NetworkLog> = runCatching {
        loggerLocalDataSource.getLogs()
    }.getOrElse {
        if (it is CancellationException) {
            throw it
        }
        emptyList()
    }

    suspend fun removeLogsTill(timestamp: Long) {
        runCatching { loggerLocalDataSource.removeLogsTill(timestamp) }
            .onFailure {
                if (it is CancellationException) {
                    throw it
                }
            }
    }

    suspend fun removeLogsWithLowerPriority(logLevel: LogLevel) {
        runCatching { loggerLocalDataSource.removeLogsWithLowerPriority(logLevel) }
            .onFailure {
                if (it is CancellationException) {
                    throw it
                }
            }
    }

    /**
     * Only the outgoing copy is masked; the unmasked log is stored. If that addLog itself fails,
     * the error is thrown.
     */
    suspend fun sendLog(log: NetworkLog) {
        runCatching {
            loggerNetworkApi.uploadLogs(loggerUrl, listOf(log.maskMessage()))
        }.onFailure {
            if (it is CancellationException) {
                throw it
            }
            // Unsent log is kept locally
            loggerLocalDataSource.addLog(log)
        }
    }

    /**
     * Has no runCatching, so any upload failure, including cancellation, is thrown to the caller.
     */
    suspend fun uploadLogs(logs: List<NetworkLog>) = loggerNetworkApi.uploadLogs(
        url = loggerUrl,
        logs = logs.map { it.maskMessage() }
    )

}
