/*
 * Reads the current auto-refill settings through AutoRefillService.getLimits and returns them as
 * AutoRefillLimits, converting each money field with toMoney. Status handling matches the other
 * limit use cases: a non-OK status, an OK reply without data or any thrown error becomes a failure
 * wrapping ApiException, while coroutine cancellation is rethrown.
 */
package ru.zalvovik.features.autorefill.impl.domain.usecase.limits

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.DisableAutoRefill
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.toMoney
import timber.log.Timber

class GetAutoRefillSettingsUseCase(
    private val service: AutoRefillService,
) : DisableAutoRefill {

    override suspend fun execute(): Result<AutoRefillLimits> {
        val response = try {
            // Unlike the two setLimits callers, this sends no request object and only queries the
            // limits.
            val response = service.getLimits()
            when (response.status) {
                ResponseStatus.OK -> {
                    // Missing data under an OK status throws here and is caught below as a
                    // failure.
                    Result.success(
                        response.responseData ?: error("Null response data with OK status")
                    )
                }
                else -> {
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
            // Rethrown so that cancelling the calling coroutine is not turned into a logged API
            // error.
            throw cancellation
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(
                ApiException(
                    ApiErrorCode.create(e)
                )
            )
        }

        // The mapping is done inline rather than through AutoRefillLimitMapper; amount stays null
        // when the reply has none, while minLimit and maxLimit are converted directly.
        return response.map {
            AutoRefillLimits(
                it.isEnabled,
                amount = it.amount?.toMoney(),
                minLimit = it.minLimit.toMoney(),
                maxLimit = it.maxLimit.toMoney(),
            )
        }
    }
}
