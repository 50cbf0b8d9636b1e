/*
 * Fetches auto-refill info from the v2 endpoint and converts the payload into an AutoRefillModel
 * for the ObserveAutoRefillUseCase contract. Failures are built as in the other use cases, from
 * the server's error fields or ApiErrorCode.fromThrowable. Thrown errors are not logged here.
 * Cancellation is rethrown.
 */
package ru.zalvovik.features.autorefill.impl.domain.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase
import ru.zalvovik.features.autorefill.impl.data.toDomainModel
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus

class GetAutoRefillInfoUseCase(
    private val service: AutoRefillService
) : ObserveAutoRefillUseCase {

    override suspend fun execute(): Result<AutoRefillModel> =
        (try {
            val result = service.getInfoV2()

            if (result.status != ResponseStatus.OK) {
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
                // On OK, responseData is wrapped as it is, with no null check at this point.
                Result.success(result.responseData)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(
                ApiErrorException(
                    ApiErrorCode.fromThrowable(t)
                )
            )
        }).map { toDomainModel(it) }

}
