package ru.zalvovik.log.bi.metrics.impl.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.zalvovik.log.bi.metrics.impl.MetricsEvent
import ru.zalvovik.log.bi.metrics.impl.analytics.BiMetricsErrorReporter
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepository
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepositoryImpl
import java.util.concurrent.TimeUnit

/**
 * Sends one metric to the repository in the background. A failed send is retried instead of
 * dropped.
 */
internal class BiMetricRegisterEventWorker(
    appContext: Context,
    val workerParams: WorkerParameters,
    private val biMetricsAnalytics: BiMetricsErrorReporter,
    private val registerBiEventUseCase: MetricsRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing name falls back to UnknownEvent's name, so the send still happens.
        val metricName = inputData.getString(EVENT_NAME) ?: MetricsEvent.UnknownEvent.name
        val requestParams = inputData.getString(EVENT_REQUEST_PARAMS).orEmpty()
        val result = registerBiEventUseCase.sendMetric(metricName, requestParams)
        // Any failure asks WorkManager to retry. The backoff comes from createRequest, and nothing
        // here caps the number of attempts.
        if (result.isFailure) {
            biMetricsAnalytics.reportError(metricName)
            return Result.retry()
        }
        return Result.success()
    }

    companion object {

        private const val EVENT_NAME = "event"
        private const val EVENT_REQUEST_PARAMS = "requestParams"

        /**
         * The work runs only while a network is connected and the battery is not low.
         */
        fun createConstraints() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        /**
         * The params map goes into Data as one JSON string, because Data cannot hold a map, with
         * happenedAt stamped now, so a later send reports when the event happened. The backoff is
         * exponential from 10000 ms, so the waits go 10 s, 20 s, 40 s and so on.
         */
        fun createRequest(event: MetricsEvent, data: Map<String, String>) = OneTimeWorkRequestBuilder<BiMetricRegisterEventWorker>()
            .setInputData(
                Data.Builder()
                    .putString(EVENT_NAME, event.name)
                    .putString(EVENT_REQUEST_PARAMS, Json.encodeToString(mapOf("happenedAt" to MetricsRepositoryImpl.currentTimestamp()) + data))
                    .build()
            )
            .setConstraints(createConstraints())
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

}
