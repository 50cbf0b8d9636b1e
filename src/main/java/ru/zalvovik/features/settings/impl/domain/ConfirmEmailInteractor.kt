/*
 * Sends a confirmation-email request through SettingsApi and turns every outcome into a Kotlin
 * Result. A response with any status other than OK becomes a failure carrying an ApiException
 * built from the response's error fields. Thrown exceptions, except cancellation, are logged and
 * converted with ApiErrorCode.fromThrowable.
 */
package ru.zalvovik.features.settings.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.settings.api.SettingsUseCase
import ru.zalvovik.features.settings.impl.data.SettingsApi
import ru.zalvovik.features.settings.impl.data.model.ConfirmEmailRequest
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

class ConfirmEmailInteractor(private val dataSource: SettingsApi): SettingsUseCase {

    override suspend fun fetchSetting(email: String): Result<Unit> {
        return try {
            val result = dataSource.sendConfirmationEmail(ConfirmEmailRequest(email))
            // Any non-OK status fails, even when error is null; in that case the code and
            // description are both null.
            if (result.status != ResponseStatus.OK) {
                // The third ApiErrorCode argument is 0 when the response carried data and null
                // otherwise.
                return Result.failure(
                    ApiException(
                        ApiErrorCode(
                            result.error?.errorCode,
                            result.error?.errorDescription,
                            if (result.responseData != null) 0.toLong() else null
                        )
                    )
                )
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            return Result.failure(
                ApiException(
                    ApiErrorCode.fromThrowable(e)
                )
            )
        }
    }

}
