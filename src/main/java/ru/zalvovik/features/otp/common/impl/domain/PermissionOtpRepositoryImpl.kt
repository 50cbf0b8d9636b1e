/*
 * Requests a permission OTP and returns a Result holding the remaining wait in milliseconds.
 * Non-OK statuses and thrown errors both become ApiException failures, so only cancellation
 * escapes to callers.
 */
package ru.zalvovik.features.otp.common.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.impl.data.PermissionOtpApi
import ru.zalvovik.features.otp.common.impl.data.model.PermissionOtpResponse
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class PermissionOtpRepositoryImpl(
    private val api: PermissionOtpApi,
) : OtpCodeVerifier {

    override suspend fun verifyCode(
        resource: String,
        captchaAnswer: String?,
    ): Result<Long> {
        val result: Result<PermissionOtpResponse> = try {
            val response = api.requestPermissionOtp(
                resource = resource,
                answer = captchaAnswer,
            )
            // A non-OK reply passes the server error code, the description and any timeout from
            // the body into ApiErrorCode.
            if (response.status != ResponseStatus.OK) {
                val exception = ApiException(
                    ApiErrorCode(
                        response.error?.errorCode,
                        response.error?.errorDescription,
                        response.responseData?.timeout,
                    )
                )
                Result.failure(exception)
            } else {
                // An OK reply with no body counts as an error: this throw is caught below and
                // becomes a failure.
                val responseData = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(responseData)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
        }
        // Only a success is converted: remainingSeconds 30 gives 30000 ms. The timeout field is
        // not used.
        return result.map { response ->
            response.remainingSeconds * 1000
        }
    }
}
