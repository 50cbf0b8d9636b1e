/*
 * Wraps the v2 enable call in a Kotlin Result. A non-OK status fails with the server's error code
 * and description, and any thrown error is logged and converted through
 * ApiErrorCode.fromThrowable. Cancellation is rethrown untouched, and only an OK status yields
 * success.
 */
package ru.zalvovik.features.autorefill.impl.domain.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

class EnableAutoRefillUseCase(
    private val service: AutoRefillService
) {

    suspend fun enable(): Result<Unit> =
        try {
            val result = service.enableV2()

            if (result.status != ResponseStatus.OK) {
                // The timeout is set to 0 if the response still has data and null if it has none,
                // so two non-OK replies can differ only in that field.
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            errorCode = result.error?.errorCode,
                            description = result.error?.errorDescription,
                            timeout = if (result.responseData != null) 0L else null
                        )
                    )
                )
            } else {
                Result.success(Unit)
            }
        } catch (e: CancellationException) {
            // This must stay before the Throwable catch, or cancellation would be turned into an
            // ordinary failed Result.
            throw e
        } catch (t: Throwable) {
            Timber.e(t)
            Result.failure(
                ApiErrorException(
                    ApiErrorCode.fromThrowable(t)
                )
            )
        }

}
