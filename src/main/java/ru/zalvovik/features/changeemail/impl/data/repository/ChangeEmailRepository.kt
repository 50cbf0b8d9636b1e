/*
 * Sends the new email and the optional captcha answer to the change-email endpoint and turns the
 * outcome into a Result. A response whose status is not OK becomes a failed Result carrying an
 * ApiException built from the response's error code and description. Any exception other than
 * cancellation is logged through Timber and wrapped with ApiErrorCode.fromThrowable.
 */
package ru.zalvovik.features.changeemail.impl.data.repository

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.changeemail.impl.data.api.ChangeEmailApi
import ru.zalvovik.features.changeemail.impl.data.model.ChangeEmailRequest
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class ChangeEmailRepository(
    private val api: ChangeEmailApi,
) {

    suspend fun changeEmail(newEmail: String, code: String?): Result<Unit> {
        val logToCrashlytics = false
        return try {
            val response = api.changeEmail(ChangeEmailRequest(newEmail = newEmail), answerCaptcha = code)

            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            response.responseData?.let { 0L },
                        )
                    )
                )
            } else {
                Result.success(Unit)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being turned
            // into a failed Result by the catch-all below.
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
