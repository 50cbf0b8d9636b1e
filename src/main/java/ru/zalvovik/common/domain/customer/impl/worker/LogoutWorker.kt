/*
 * Runs a one-off WorkManager job that reads an access token, refresh token and push device id from
 * its input data. When the values are complete, it passes them to confirmSession on
 * CustomerSessionApi and maps that outcome to the worker result. createRequest builds the request
 * that carries the three values under fixed keys.
 */
package ru.zalvovik.common.domain.customer.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi

class LogoutWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val customerLogoutRepository: CustomerSessionApi
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val tokens = workerParameters.inputData.fromWorkData()

        // Publishes the same values as progress data, so observers of this work can read them
        // while it runs.
        setProgress(tokens.toWorkData())

        // Incomplete input counts as nothing to do: the job succeeds without a request, so
        // WorkManager does not retry it.
        return if (!tokens.isComplete()) {
            Result.success()
        } else {
            customerLogoutRepository.confirmSession(
                tokens.accessToken,
                tokens.refreshToken,
                tokens.pushDeviceId
            ).toWorkResult()
        }
    }

    companion object {

        fun createRequest(
            accessToken: String,
            refreshToken: String,
            pushDeviceId: String
        ) = OneTimeWorkRequestBuilder<LogoutWorker>()
            .setInputData(
                workDataOf(
                    "ACCESS_TOKEN_KEY" to accessToken,
                    "REFRESH_TOKEN_KEY" to refreshToken,
                    "PUSH_DEVICE_ID_KEY" to pushDeviceId
                )
            )
            .build()
    }
}
