/*
 * Implements SetupPinRepository by sending a chosen PIN to SetupPinApi.setAuthPin and turning the
 * reply into Tokens. The single method looks up the device id, makes the call and checks the
 * response status. A successful TokensResponse is then mapped through TokensResponseMapper, with
 * errors wrapped in Result the same way as in the OTP repository.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.data.repository

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.impl.auth.data.model.AuthSetPinRequest
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponse
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponseMapper
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class SetPinRepositoryImpl(
    private val api: SetupPinApi,
    private val pushDevice: DeviceIdProvider,
) : SetupPinRepository {

    /**
     * pinCodeData.code travels as the accessTokenAidaV2 argument with a "Bearer " prefix, so a
     * code of abc is sent as "Bearer abc", while repeatCode goes in the request body.
     */
    override suspend fun setPin(
        pinCodeData: PinCodeData,
        clientId: String?,
    ): Result<Tokens> {
        // Every failure, including a throw from the device id lookup, comes back as Result.failure
        // wrapping ApiException; only cancellation escapes.
        val result: Result<TokensResponse> = try {
            val deviceId = pushDevice.getOrCreateId()
            val response =
                api.setAuthPin(
                    deviceId = deviceId,
                    captchaAnswer = clientId,
                    accessTokenAidaV2 = "Bearer ${pinCodeData.code}",
                    request = AuthSetPinRequest(pinCodeData.repeatCode),
                )
            // A non-OK status yields a failure from the server's error code and description; data
            // is 0L if a body was still returned, otherwise null.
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
            // Rethrowing lets the caller's coroutine cancel normally instead of receiving a
            // failure.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // Failures skip the mapper and are returned unchanged.
        return result.map { tokens ->
            TokensResponseMapper.toTokens(tokens)
        }
    }
}
