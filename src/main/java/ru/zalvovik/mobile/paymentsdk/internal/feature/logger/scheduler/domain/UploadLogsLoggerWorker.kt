/*
 * Runs as a WorkManager job that reads stored logs, uploads them and then removes what was sent.
 * Input data decides whether a failure ends in retry or failure, and how many logs must be
 * exceeded before an upload; any error-level log forces the upload anyway. Dependencies come from
 * NetworkLoggerDelegateComponent and LoggerComponent at construction, and doWork runs on the
 * repository's dispatcher.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.LoggerNetworkRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.di.NetworkLoggerDelegateComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.NetworkLog

internal class UploadLogsLoggerWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        const val ARG_SHOULD_RETRY_ON_FAIL = "should_retry_on_fail"
        const val ARG_MIN_AMOUNT_OF_LOGS_TO_SEND = "min_amount_of_logs_to_send"
    }

    /**
     * Defaults to true when absent, so a request without input data retries after failure.
     */
    internal val shouldRetryOnFail = inputData.getBoolean(ARG_SHOULD_RETRY_ON_FAIL, true)

    /**
     * Capped at 500, so a requested 800 becomes 500; a missing key gives 0, which sends any
     * non-empty batch.
     */
    private val minLogsToSend = min(inputData.getInt(ARG_MIN_AMOUNT_OF_LOGS_TO_SEND, 0), 500)

    private val loggerNetworkRepository: LoggerNetworkRepository
    private val loggerNetworkDispatcher: CoroutineDispatcher
    private val logger: Logger

    private fun hasAnyErrorLog(logs: List<NetworkLog>): Boolean {
        if (logs.isEmpty()) return false
        for (log in logs) {
            if (log.level == LogLevel.ERROR) return true
        }
        return false
    }

    init {
        NetworkLoggerDelegateComponent.getOrCreate().let {
            loggerNetworkRepository = it.loggerNetworkRepository
            loggerNetworkDispatcher = it.loggerNetworkDispatcher
        }
        logger = LoggerComponent.getOrCreate().loggerFactory.create("UploadLogsLoggerWorker")
    }

    override suspend fun doWork(): Result = withContext(loggerNetworkDispatcher) {
        try {
            val logs = loggerNetworkRepository.getLogs()
            if (logs.isEmpty()) return@withContext Result.success()
            // Taken from the fetched batch before uploading, so removeLogsTill gets a bound from
            // this batch only.
            val latestTimestamp = logs.maxOf { it.timestamp }
            // With minLogsToSend 3, three logs without errors are kept, while four logs, or a
            // single error log, are uploaded.
            if (logs.size <= minLogsToSend && !hasAnyErrorLog(logs)) {
                // Too few logs and no errors: skip the upload and keep the logs.
                return@withContext Result.success()
            }
            // If the upload throws, removal is skipped and the logs remain for the next run.
            loggerNetworkRepository.uploadLogs(logs)
            loggerNetworkRepository.removeLogsTill(latestTimestamp)
            return@withContext Result.success()
        } catch (throwable: Throwable) {
            // Cancellation is not logged but still falls through to the retry or failure result.
            if (throwable !is CancellationException)
                logger.e(throwable) {
                    "Could not upload logs. " +
                        "shouldRetryOnFail = $shouldRetryOnFail"
                }
            return@withContext if (shouldRetryOnFail) Result.retry() else Result.failure()
        }
    }
}
