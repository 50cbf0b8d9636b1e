/*
 * Implements SetupPinDataSource over SetupPinApi for the OTP login flow: sendCode asks the server
 * to send a code to a phone, and setPin confirms it in exchange for tokens. Both methods first get
 * a device id from DeviceIdProvider and pass clientId through as the captcha answer. Every outcome
 * is folded into a Result whose failures wrap ApiException; only cancellation propagates as an
 * exception.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.data.repository

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.impl.auth.data.model.AuthByOtpConfirmRequestMapper
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthOtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.request.OtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.OtpResponse
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponse
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class OtpRepositoryImpl(
    private val api: SetupPinApi,
    private val pushDevice: DeviceIdProvider,
) : SetupPinDataSource {

    /**
     * Confirms the OTP login and returns access, refresh and grant tokens. setupPinParams must be
     * an AuthOtpRequest; any other type throws ClassCastException inside the try and comes back as
     * a logged Result.failure.
     */
    override suspend fun setPin(
        setupPinParams: SetupPinParams,
        clientId: String?,
    ): Result<Tokens> {
        val result: Result<TokensResponse> = try {
            val deviceId = pushDevice.getOrCreateId()
            val response =
                api.confirmAuthByOtp(
                    deviceId = deviceId,
                    captchaAnswer = clientId,
                    request = AuthByOtpConfirmRequestMapper.toAuthByOtpConfirmRequest(setupPinParams as AuthOtpRequest),
                )
            // A non-OK status becomes a failure built from the server's error code and
            // description; the third ApiErrorCode argument is 0L when a body came back anyway and
            // null otherwise.
            if (response.status != ResponseStatus.OK) {
                val errorCode = response.error?.errorCode
                val data = if (response.responseData != null) 0L else null
                val errorDescription = response.error?.errorDescription
                Result.failure(ApiException(ApiErrorCode(errorCode, errorDescription, data)))
            } else {
                // An OK status must always carry response data
                val responseData = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(responseData)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed into a failure Result; the
            // kotlinx CancellationException is this same type.
            throw e
        } catch (e: Throwable) {
            // Also catches the IllegalStateException thrown for an OK response without data, so
            // that case is logged and converted like a network error.
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // Only a success is mapped; failures pass through unchanged.
        return result.map { tokens ->
            Tokens(
                accessToken = tokens.accessToken,
                refreshToken = tokens.refreshToken,
                grantToken = tokens.grantToken,
            )
        }
    }

    /**
     * Same request, status check and error handling as setPin, but returns the server's
     * remainingSeconds in milliseconds, so 60 becomes 60000.
     */
    override suspend fun sendCode(phone: String, clientId: String?): Result<Long> {
        val result: Result<OtpResponse> = try {
            val deviceId = pushDevice.getOrCreateId()
            val response = api.requestAuthOtp(deviceId, clientId, OtpRequest(phone))
            if (response.status != ResponseStatus.OK) {
                val errorCode = response.error?.errorCode
                val data = if (response.responseData != null) 0L else null
                val errorDescription = response.error?.errorDescription
                Result.failure(ApiException(ApiErrorCode(errorCode, errorDescription, data)))
            } else {
                // An OK status must always carry response data
                val responseData = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(responseData)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // Seconds to milliseconds
        return result.map { otpResponse ->
            otpResponse.remainingSeconds * 1000
        }
    }
}
