/*
 * Logs the customer out in the background with WorkManager. createWorkRequest packs the access
 * token, refresh token and push device id into input data. doWork reads them back into a tokens
 * object, publishes them as progress, and calls the logout interactor only when the tokens are
 * complete. The interactor's outcome is turned into the worker's Result. Incomplete tokens give
 * failure without a call.
 */
package ru.zalvovik.newwallet.presentation.account

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ru.zalvovik.newwallet.domain.service.LogoutInteractor
import ru.zalvovik.newwallet.utils.extensions.toWorkResult
import ru.zalvovik.common.domain.customer.impl.worker.fromWorkData as toCustomerTokens
import ru.zalvovik.common.domain.customer.impl.worker.toWorkData as toWorkerData
import ru.zalvovik.common.domain.customer.impl.worker.isComplete as hasAllTokens

internal class LogoutWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val logoutInteractor: LogoutInteractor,
) : CoroutineWorker(context, workerParameters) {

    companion object {

        fun createWorkRequest(
            accessToken: String,
            refreshToken: String,
            pushDeviceId: String,
        ): OneTimeWorkRequest {
            // Builds a one-time request with no constraints set here. The three values go in under
            // fixed string keys.
            return OneTimeWorkRequestBuilder<LogoutWorker>()
                .setInputData(
                    workDataOf(
                        "ACCESS_TOKEN_KEY" to accessToken,
                        "REFRESH_TOKEN_KEY" to refreshToken,
                        "PUSH_DEVICE_ID_KEY" to pushDeviceId,
                    )
                )
                .build()
        }
    }

    override suspend fun doWork(): Result {
        val customerTokens = workerParameters.inputData.toCustomerTokens()
        // Progress is set before validation, so anyone observing this work sees the tokens even
        // when the check below fails.
        setProgress(customerTokens.toWorkerData())

        // Result.failure ends the work as failed, and WorkManager does not retry it.
        if (customerTokens.hasAllTokens().not()) {
            return Result.failure()
        }
        val accessToken = customerTokens.accessToken
        val refreshToken = customerTokens.refreshToken
        val pushDeviceId = customerTokens.pushDeviceId

        // toWorkResult maps the interactor's outcome to success, failure or retry.
        return logoutInteractor.logout(
            accessToken = accessToken,
            refreshToken = refreshToken,
            pushDeviceId = pushDeviceId
        ).toWorkResult()
    }
}
