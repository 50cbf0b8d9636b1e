/*
 * Sends the OTP code, with an optional captcha token, through
 * SbpSettingsApi.confirmDeleteDefaultBank and reports the outcome as Result<Unit>. Non-OK statuses
 * become an ApiException built from the response's error fields. Thrown errors other than
 * cancellation are logged and wrapped the same way, and cancellation is rethrown.
 */
package ru.zalvovik.features.sbpsettings.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.sbpsettings.api.SbpSettingsFetcher
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi
import ru.zalvovik.features.sbpsettings.impl.data.model.SetDefaultBankRequestDto
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class SetDefaultBankUseCaseImpl(
    private val repository: SbpSettingsApi
) : SbpSettingsFetcher {

    override suspend fun fetch(captchaToken: String?, otpCode: String): Result<Unit> {
        return try {
            val result = repository.confirmDeleteDefaultBank(captchaToken, SetDefaultBankRequestDto(otpCode))
            if (result.status != ResponseStatus.OK) {
                val apiError = result.error
                // Returns from fetch directly, skipping the success line below.
                return Result.failure(
                    ApiException(
                        ApiErrorCode(
                            errorCode = apiError?.errorCode,
                            timeout = result.responseData?.let { 0L },
                            description = apiError?.errorDescription
                        )
                    )
                )
            }
            // Any response data on an OK status is ignored, and only the status decides success.
            Result.success(Unit)
        } catch (ce: CancellationException) {
            // Rethrown so the caller's coroutine sees cancellation instead of a failed Result.
            throw ce
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
        }
    }
}
