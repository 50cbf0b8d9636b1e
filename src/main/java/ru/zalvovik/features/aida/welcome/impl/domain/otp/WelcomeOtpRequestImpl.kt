/*
 * Requests a one-time password for a login and returns the timeout from the reply, converted from
 * seconds to milliseconds. The phone, the push device id and the captcha answer go to requestOtp.
 * Non-OK statuses, OK replies without data and thrown errors become a Result.failure wrapping an
 * ApiException.
 */
package ru.zalvovik.features.aida.welcome.impl.domain.otp

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier
import ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeOtpRequest
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeOtpResponse
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class WelcomeOtpRequestImpl(
    private val pushDeviceStore: DeviceIdProvider,
    private val welcomeRepository: WelcomeDataSource,
) : OtpVerifier {

    override suspend fun verifyOtp(login: String, authToken: String?): Result<Long> {
        // Crashlytics reporting stays off for this call
        val reportToCrashlytics = false
        val result: Result<WelcomeOtpResponse> = try {
            // The id comes from getOrCreateId, the same source the identification request uses,
            // and unlike the Android id used for OTP confirmation.
            val deviceId = pushDeviceStore.getOrCreateId()
            val response = welcomeRepository.requestOtp(
                deviceId = deviceId,
                captchaAnswer = authToken,
                request = WelcomeOtpRequest(
                    phone = login
                )
            )
            // A non-OK status yields the server's error code and description. The third value is
            // 0L when data was still returned, otherwise null.
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null,
                        )
                    )
                )
            } else {
                // A missing payload under OK throws inside the try, so the catch below converts it
                // into a failure.
                Result.success(
                    response.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not wrapped into an ApiException
            // failure.
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            // Every caught error is logged through Timber. Crashlytics recording is skipped
            // because the flag above is false.
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        return result.map {
            // The timeout is treated as seconds: for example, 60 becomes 60000 in the success
            // result.
            TimeUnit.SECONDS.toMillis(it.timeout)
        }
    }
}
