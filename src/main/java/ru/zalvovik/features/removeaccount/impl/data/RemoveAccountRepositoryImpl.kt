/*
 * Wraps the removal call in a Kotlin Result. A non-OK response status becomes a failure carrying
 * the server's error code and description. Any thrown error other than cancellation is logged and
 * also turned into a failure.
 */
package ru.zalvovik.features.removeaccount.impl.data

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.removeaccount.api.data.RemoveAccountRepository
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class RemoveAccountRepositoryImpl(
    private val api: RemoveAccountApi,
) : RemoveAccountRepository {

    override suspend fun removeAccount(smsCode: String, captchaAnswer: String): Result<Unit> {
        val logToCrashlytics = false
        return try {
            val response = api.removeAccount(
                removeRequestBody = RemoveAccountRequest(smsCode),
                captchaAnswer = captchaAnswer,
            )
            // Only ResponseStatus.OK counts as success; any other status fails even though the
            // HTTP call itself returned.
            if (response.status != ResponseStatus.OK) {
                val apiErrorCode = ApiErrorCode(
                    response.error?.errorCode,
                    response.error?.errorDescription,
                    response.responseData?.let { 0L },
                )
                Result.failure(ApiException(apiErrorCode))
            } else {
                Result.success(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
    }
}
