/*
 * Fetches the default bank setting through SbpSettingsApi and returns it as a Result of mapped
 * settings. A non-OK status becomes a failure built from the response's error code and
 * description. An OK status with data becomes a success. Any thrown error other than cancellation
 * is logged and wrapped in an ApiException. The trailing map runs DefaultBankMapper only on
 * success.
 */
package ru.zalvovik.features.sbpsettings.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.sbpsettings.api.SbpSettingsRefresher
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi
import ru.zalvovik.features.sbpsettings.impl.data.model.DefaultBankMapper
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class DefaultBankUseCaseImpl(
    private val repository: SbpSettingsApi
) : SbpSettingsRefresher {

    override suspend fun refresh() = (try {
        val result = repository.fetchDefaultBank()
        if (result.status != ResponseStatus.OK) {
            val apiError = result.error
            // timeout is 0 when the failed response still carries data and null when it does not.
            Result.failure(
                ApiException(
                    ApiErrorCode(
                        errorCode = apiError?.errorCode,
                        timeout = result.responseData?.let { 0L },
                        description = apiError?.errorDescription
                    )
                )
            )
        } else {
            // This throw is caught by the Throwable handler below, so OK with null data ends as a
            // logged failure rather than escaping.
            Result.success(
                result.responseData ?: throw IllegalStateException("Null response data with OK status")
            )
        }
    } catch (ce: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating instead of becoming a failed
        // Result.
        throw ce
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
    }).map { DefaultBankMapper.toDefaultBankSettings(it) }
}
