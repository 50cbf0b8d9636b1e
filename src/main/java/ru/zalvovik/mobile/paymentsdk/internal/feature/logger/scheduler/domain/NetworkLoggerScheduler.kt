/*
 * Enqueues UploadLogsLoggerWorker jobs through WorkManager in two modes, which differ in input
 * data, constraints and uniqueness policy. scheduleOnce asks for one network-bound upload that
 * gives up on failure and skips small batches without errors. scheduleRepeating sets up a daily
 * upload that retries and sends any non-empty batch. Both pass their settings to the worker
 * through the ARG_ keys in the worker's companion object.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker.Companion.ARG_MIN_AMOUNT_OF_LOGS_TO_SEND
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker.Companion.ARG_SHOULD_RETRY_ON_FAIL

/**
 * Threshold for one-time uploads: the worker skips when the stored logs number at most this. So 3
 * logs without errors stay local, while 4 logs, or any batch with an error, are sent.
 */
private const val MIN_LOGS_TO_SEND = 3

/**
 * Schedules uploading of the stored logs to the server through WorkManager.
 */
internal class NetworkLoggerScheduler(
    private val context: Context,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("NetworkLoggerScheduler")

    /**
     * Will schedule logs upload to server at once when network is available.
     */
    fun scheduleOnce() {
        logger.v { "scheduleOnce" }
        val data = Data.Builder()
            .putBoolean(ARG_SHOULD_RETRY_ON_FAIL, false)
            .putInt(ARG_MIN_AMOUNT_OF_LOGS_TO_SEND, (MIN_LOGS_TO_SEND))
            .build()
        val request = OneTimeWorkRequestBuilder<UploadLogsLoggerWorker>()
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // Under the unique name, APPEND_OR_REPLACE runs a new request after a pending one, or
        // starts a fresh chain if the earlier one failed or was cancelled.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                /* uniqueWorkName = */ "one_time_upload_logs",
                /* existingWorkPolicy = */ ExistingWorkPolicy.APPEND_OR_REPLACE,
                /* work = */ request,
            )
    }

    /**
     * Will schedule logs upload to server at once when network is available and then repeatedly with repeatInterval.
     */
    fun scheduleRepeating() {
        // Zero minimum sends any non-empty batch, and retry lets WorkManager back off and run
        // again after an error.
        val data = Data.Builder()
            .putBoolean(ARG_SHOULD_RETRY_ON_FAIL, true)
            .putInt(ARG_MIN_AMOUNT_OF_LOGS_TO_SEND, 0)
            .build()
        val request = PeriodicWorkRequestBuilder<UploadLogsLoggerWorker>(24, TimeUnit.HOURS)
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build(),
            )
            .build()
        // KEEP leaves an already enqueued periodic job untouched, so repeated calls do not restart
        // the 24-hour cycle.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                /* uniqueWorkName  = */ "periodic_upload_local_logs",
                /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
                /* periodicWork = */ request,
            )
        // Removes periodic work under the other unique name, leaving only
        // periodic_upload_local_logs scheduled.
        WorkManager.getInstance(context)
            .cancelUniqueWork("periodic_upload_logs")
    }
}
