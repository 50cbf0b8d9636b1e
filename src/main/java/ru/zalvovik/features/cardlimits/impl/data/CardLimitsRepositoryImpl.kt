/*
 * Gets card limits from CardLimitsApi and turns the response envelope into a Result<CardLimits>. A
 * non-OK status becomes an ApiErrorException built from the envelope's error code and description.
 * If the status is OK but the data is missing, or if the call throws, the error is logged and
 * converted through ApiErrorCode.from. Mapping runs after the try block, so mapCatching handles
 * mapping failures.
 */
package ru.zalvovik.features.cardlimits.impl.data

import java.util.concurrent.CancellationException

import timber.log.Timber

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.cardlimits.api.domain.CardLimitsRepository
import ru.zalvovik.features.cardlimits.api.domain.model.CardLimits
import ru.zalvovik.features.cardlimits.impl.data.model.CardLimitsResponse
import ru.zalvovik.features.cardlimits.impl.data.model.CardLimitsMapper
import ru.zalvovik.features.cardlimits.impl.data.service.CardLimitsApi
import ru.zalvovik.model.api.ResponseStatus

internal class CardLimitsRepositoryImpl(
    private val service: CardLimitsApi,
) : CardLimitsRepository {

    override suspend fun getCardLimits(): Result<CardLimits> {
        val result: Result<CardLimitsResponse> = try {
            val responseData = service.getCardLimits()

            if (responseData.status != ResponseStatus.OK) {
                // The third ApiErrorCode argument is 0L when the failed envelope still carries
                // data, and null when it does not.
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            responseData.error?.errorCode,
                            responseData.error?.errorDescription,
                            if (responseData.responseData != null) 0L else null,
                        )
                    )
                )
            } else {
                // error() throws IllegalStateException, which the catch below logs and turns into
                // a failed Result.
                val data = responseData.responseData
                    ?: error("Null response data with OK status")
                Result.success(data)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it is not turned into a failed Result and the
            // coroutine is cancelled properly.
            if (e is CancellationException) throw e
            Timber.e(e)
            Result.failure(ApiErrorException(ApiErrorCode.from(e)))
        }
        // Result.mapCatching turns an exception from toCardLimits into a failed Result.
        return result.mapCatching { CardLimitsMapper.toCardLimits(it) }
    }
}
