/*
 * Submits a new PIN with its OTP code to DigitalCardApi and turns every outcome, thrown errors
 * included, into a Result<Unit>.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.model.SetPinCodeDcDto
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.model.SetPinCodeDcRequest
import ru.zalvovik.model.api.ResponseStatus

internal class SetPinCodeRepository(
    private val api: DigitalCardApi,
) {
    suspend fun submitPin(pin: String, confirmPin: String?, token: String? = null): Result<Unit> {
        val result: Result<SetPinCodeDcDto?> = try {
            // The OTP code goes as the request's secret, the captcha answer as its header.
            val response = api.setPin(
                requestBody = SetPinCodeDcRequest(
                    pin = pin,
                    secret = confirmPin.orEmpty(),
                ),
                captchaAnswer = token.orEmpty(),
            )
            // A non-OK status becomes an ApiException built from the error's code and description
            // plus responseData.timeout, and any of these can be null: a non-OK status with no
            // error and no data gives ApiErrorCode(null, null, null).
            if (response.status == ResponseStatus.OK) {
                Result.success(response.responseData)
            } else {
                val apiErrorCode = response.error
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            apiErrorCode?.errorCode,
                            apiErrorCode?.errorDescription,
                            response.responseData?.timeout,
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead
            // of reporting a failed submission.
            throw e
        } catch (error: Throwable) {
            Result.failure(ApiException(ApiErrorCode.create(error)))
        }
        // The success payload, which may be null, is reduced to Unit; failures pass through
        // untouched.
        return result.map { }
    }

}
