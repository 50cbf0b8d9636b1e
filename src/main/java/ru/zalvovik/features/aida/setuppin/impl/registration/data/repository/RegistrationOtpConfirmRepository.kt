/*
 * Sends the two registration-by-OTP calls to the PIN setup API and turns each reply into a Kotlin
 * Result. sendCode requests an OTP for a phone number and returns the resend wait in milliseconds.
 * setPin confirms registration with the entered data and returns the issued tokens. Both pass the
 * device ID from DeviceIdProvider and the optional captcha answer, and both handle errors the same
 * way: non-OK statuses and thrown errors become ApiErrorException failures, while cancellation is
 * rethrown.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.data.repository

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.request.OtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.OtpResponse
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponse
import ru.zalvovik.features.aida.setuppin.impl.registration.data.model.RegistrationDataMapper
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationByOtpConfirm as RegistrationByOtpConfirmData
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class RegistrationOtpConfirmRepository(
    private val api: SetupPinApi,
    private val pushDevice: DeviceIdProvider,
) : SetupPinDataSource {

    override suspend fun setPin(params: SetupPinParams, code: String?): Result<Tokens> {
        val logToCrashlytics = false
        val result: Result<TokensResponse> = try {
            // The cast to the registration-by-OTP model throws when params is another
            // SetupPinParams subtype. That error is caught below and returned as a failure rather
            // than thrown.
            val response = api.confirmRegistrationByOtp(
                deviceId = pushDevice.getOrCreateId(),
                captchaAnswer = code,
                request = RegistrationDataMapper.toOtpConfirmRequest(params as RegistrationByOtpConfirmData),
            )
            if (response.status != ResponseStatus.OK) {
                val errorCode = response.error?.errorCode
                // The third ApiErrorCode argument records whether a failed reply still carried
                // data: 0 when it did, null when it did not.
                val dataMarker = if (response.responseData != null) 0L else null
                val description = response.error?.errorDescription
                Result.failure(ApiErrorException(ApiErrorCode(errorCode, description, dataMarker)))
            } else {
                // An OK status without data counts as an error. The thrown IllegalStateException
                // lands in the Throwable catch and becomes a failure, like any network error.
                val data = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(data)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being turned
            // into an ordinary failed Result.
            throw e
        } catch (e: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            // Every other throwable is logged and its code is derived by
            // ApiErrorCode.fromThrowable. Callers therefore only ever see ApiErrorException
            // failures from this path.
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        // map runs only on success; a failure passes through unchanged.
        return result.map { response ->
            Tokens(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                grantToken = response.grantToken
            )
        }
    }

    override suspend fun sendCode(phone: String, code: String?): Result<Long> {
        val logToCrashlytics = false
        val result: Result<OtpResponse> = try {
            val response = api.requestRegistrationOtp(
                deviceId = pushDevice.getOrCreateId(),
                captchaAnswer = code,
                request = OtpRequest(phone),
            )
            if (response.status != ResponseStatus.OK) {
                val errorCode = response.error?.errorCode
                val dataMarker = if (response.responseData != null) 0L else null
                val description = response.error?.errorDescription
                Result.failure(ApiErrorException(ApiErrorCode(errorCode, description, dataMarker)))
            } else {
                val data = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(data)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        // The server gives the wait in seconds and it is returned in milliseconds, so 60 becomes
        // 60000.
        return result.map { it.remainingSeconds * 1_000 }
    }
}
