/*
 * Registers one BI analytics event with the backend as a WorkManager job. buildWorkRequest packs
 * the event name and the params, serialized to JSON, into the input data, and doWork reads them
 * back and passes them to the register interactor. A failed call asks WorkManager to retry; a
 * successful call is also reported to the BI metrics analytics tracker.
 */
package ru.zalvovik.newwallet.feature.analytics.bi.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.gson.Gson
import ru.zalvovik.newwallet.data.analytics.bi.BiMetricsAnalytics
import ru.zalvovik.newwallet.feature.analytics.bi.domain.RegisterBiInteractor
import ru.zalvovik.newwallet.feature.analytics.bi.events.BiEvent
import java.util.concurrent.TimeUnit

internal class BiMetricRegisterEventWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val biMetricsAnalytics: BiMetricsAnalytics,
    private val registerBiInteractor: RegisterBiInteractor,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Missing input does not stop the job: it falls back to "UNKNOWN" and an empty params
        // string, and the interactor is still called.
        val event = inputData.getString(EVENT_KEY) ?: "UNKNOWN"
        val requestParams = inputData.getString(REQUEST_PARAMS_KEY) ?: ""
        val result = registerBiInteractor(event, requestParams)
        return when {
            // The retry is delayed by the backoff set in buildWorkRequest.
            result.isFailure -> Result.retry()
            else -> {
                biMetricsAnalytics.biMetricEventSent(event)
                Result.success()
            }
        }
    }

    companion object {
        const val EVENT_KEY = "event"
        const val REQUEST_PARAMS_KEY = "requestParams"
        /**
         * The job runs only while the device has a connected network and the battery is not low.
         */
        fun networkConstraints() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        fun buildWorkRequest(event: BiEvent, params: Map<*, *>): OneTimeWorkRequest {
            // Data holds only simple values, so the map goes in as one JSON string; mapOf("a" to
            // 1) becomes {"a":1}.
            val requestParams = Gson().toJson(params)
            val data = Data.Builder()
                .putString(EVENT_KEY, event.eventName)
                .putString(REQUEST_PARAMS_KEY, requestParams)
                .build()

            // Exponential backoff from 10 seconds doubles the wait on each retry: about 10 s, then
            // 20 s, then 40 s.
            return OneTimeWorkRequestBuilder<BiMetricRegisterEventWorker>()
                .setInputData(data)
                .setConstraints(networkConstraints())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000,
                    TimeUnit.MILLISECONDS,
                )
                .build()
        }
    }
}
