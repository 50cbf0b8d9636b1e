/*
 * Confirms a one-time password by sending the phone and the code, along with the Android id and an
 * optional captcha answer. The confirm reply is then mapped to authentication info. Non-OK
 * statuses, OK replies without data and thrown errors all end as a Result.failure with an
 * ApiException, while cancellation is rethrown.
 */
package ru.zalvovik.features.aida.welcome.impl.domain.otp

import java.util.concurrent.CancellationException
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpSender
import ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeConfirmOtpRequest
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeConfirmOtpResponse
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeResponseMapper
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class WelcomeOtpConfirmImpl(
    private val welcomeRepository: WelcomeDataSource,
    private val deviceInfoProvider: DeviceInfoSource
) : OtpSender {

    override suspend fun sendOtp(login: String, otp: String, authToken: String?) = run {
        // Crashlytics reporting stays off for this call
        val reportToCrashlytics = false
        val result: Result<WelcomeConfirmOtpResponse> = try {
            // The identification and OTP-request calls take their id from the push device store.
            // This call instead sends the device's Android id.
            val deviceId = deviceInfoProvider.getAndroidId()
            val response = welcomeRepository.confirmOtp(
                deviceId = deviceId,
                captchaAnswer = authToken,
                request = WelcomeConfirmOtpRequest(
                    phone = login,
                    otp = otp,
                )
            )
            // A non-OK status keeps the server's error code and description. The last ApiErrorCode
            // value is 0L if data came back anyway, otherwise null.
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
                // A null payload under OK is thrown, then caught below. It reaches the caller as a
                // failure built by ApiErrorCode.fromThrowable.
                Result.success(
                    response.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // This branch comes before the Throwable catch, so a cancelled coroutine stops here
            // rather than returning a failed Result.
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // The value of the run block is this mapped Result, which also fixes the inferred return
        // type of sendOtp.
        result.map {
            WelcomeResponseMapper.toAuthenticationInfo(it)
        }
    }
}
