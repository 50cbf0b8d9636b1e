/*
 * Asks the API to make the bank for the given code the default, passing an optional captcha token,
 * and reports the outcome as a Result instead of throwing. A response with a non-OK status becomes
 * a failure carrying the server's error code and description. Any thrown error other than
 * cancellation is logged and wrapped in an ApiException in the same way.
 */
package ru.zalvovik.features.sbpsettings.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLookup
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi
import ru.zalvovik.features.sbpsettings.impl.data.model.SetDefaultBankRequestDto
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class SetDefaultBankImpl(private val sbpApi: SbpSettingsApi) : SbpSettingsLookup {
    override suspend fun lookup(captchaToken: String?, code: String): Result<Unit> {
        return try {
            val result = sbpApi.setDefaultBank(captchaToken, SetDefaultBankRequestDto(code))
            // Only OK counts as success; any other status gives a failure, even when the error
            // fields are null.
            if (result.status == ResponseStatus.OK) {
                Result.success(Unit)
            } else {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            result.error?.errorCode,
                            result.error?.errorDescription,
                            result.responseData?.let { 0L }
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops, instead of being
            // caught by the Throwable branch below.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)

            Result.failure(
                exception = ApiException(
                    ApiErrorCode.create(throwable = e)
                )
            )
        }
    }
}
