/*
 * Sends an auto-refill limits request with isEnabled set to false through
 * AutoRefillService.setLimits and turns the reply into a Result of AutoRefillLimits. A thrown
 * error, a non-OK status or an OK reply without data each ends as a failure wrapping ApiException,
 * and only a successful reply reaches AutoRefillLimitMapper.
 */
package ru.zalvovik.features.autorefill.impl.domain.usecase.limits

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.GetAutoRefillInfo
import ru.zalvovik.features.autorefill.impl.data.AutoRefillLimitMapper
import ru.zalvovik.features.autorefill.impl.data.AutoRefillLimitsRequest
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class GetAutoRefillLimitUseCase(
    private val service: AutoRefillService,
) : GetAutoRefillInfo {

    override suspend fun execute(): Result<AutoRefillLimits> {
        // The try expression yields a Result from every branch, so the mapping below gets one
        // value whether the call succeeded, was rejected or threw.
        val response = try {
            val request = AutoRefillLimitsRequest(
                isEnabled = false,
            )
            val response = service.setLimits(request)
            when (response.status) {
                ResponseStatus.OK -> {
                    // An OK status without responseData throws IllegalStateException through
                    // error(), and the Throwable catch below logs it and turns it into a failure.
                    Result.success(
                        response.responseData ?: error("Null response data with OK status")
                    )
                }
                else -> {
                    // For a non-OK status the server's error code and description are passed on,
                    // and timeout is 0 when data still came back and null otherwise.
                    Result.failure(
                        ApiException(
                            ApiErrorCode(
                                errorCode = response.error?.errorCode,
                                timeout = if (response.responseData != null) 0 else null,
                                description = response.error?.errorDescription,
                            )
                        )
                    )
                }
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown before the Throwable catch, so the coroutine stops instead
            // of the cancel being reported as an API failure.
            throw cancellation
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(
                ApiException(
                    ApiErrorCode.create(e)
                )
            )
        }

        // map transforms only a success and passes a failure through unchanged; an exception
        // thrown by the mapper is not caught here.
        return response.map {
            AutoRefillLimitMapper.toAutoRefillLimit(it)
        }
    }
}
