/*
 * Sets the PIN at the end of registration through the PIN setup API and returns the issued tokens
 * as a Kotlin Result. setPin sends the device ID from DeviceIdProvider, the optional captcha
 * answer, a bearer authorization built from the data's code, and a request holding the email, the
 * consent flag and the PIN. Non-OK statuses and thrown errors become ApiErrorException failures,
 * and cancellation is rethrown.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.data.repository

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.impl.common.data.api.SetupPinApi
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponse
import ru.zalvovik.features.aida.setuppin.impl.common.data.model.response.TokensResponseMapper
import ru.zalvovik.features.aida.setuppin.impl.registration.data.model.RegistrationSetPinRequest
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationSetPinData
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class RegistrationPinRepository(
    private val api: SetupPinApi,
    private val pushDevice: DeviceIdProvider,
) : SetupPinRepository {

    override suspend fun setPin(pinData: PinCodeData, code: String?): Result<Tokens> {
        val logToCrashlytics = false
        val result: Result<TokensResponse> = try {
            // pinData must be RegistrationSetPinData. Any other PinCodeData subtype makes this
            // cast throw, and the Throwable catch returns that as a failure.
            val setupData = pinData as RegistrationSetPinData
            // The code field is sent as a bearer token, so code abc gives the header value Bearer
            // abc. repeatCode, not another field, is what goes into the request as pin.
            val response = api.setRegistrationPin(
                deviceId = pushDevice.getOrCreateId(),
                captchaAnswer = code,
                accessTokenAidaV2 = "Bearer ${setupData.code}",
                request = RegistrationSetPinRequest(
                    email = setupData.email,
                    isAdultAndAcceptedOffer = setupData.isAdultAndAcceptedOffer,
                    pin = setupData.repeatCode,
                )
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
            // Rethrown so that cancelling the calling coroutine is not reported as a failed
            // Result.
            throw e
        } catch (e: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        // On success the response is converted by TokensResponseMapper; failures pass through
        // unchanged.
        return result.map { response ->
            TokensResponseMapper.toTokens(response)
        }
    }
}
