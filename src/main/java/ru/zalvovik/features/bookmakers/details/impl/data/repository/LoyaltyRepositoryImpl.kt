/*
 * Loads loyalty data for an id from the API, wraps it in a Result and maps successful payloads
 * through BookmakerDetailsMapper.mapLoyalty; non-OK statuses and thrown errors both become
 * ApiException failures.
 */
package ru.zalvovik.features.bookmakers.details.impl.data.repository

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.bookmakers.details.impl.data.BookmakerLoyaltyApi
import ru.zalvovik.features.bookmakers.details.impl.data.model.LoyaltyDto
import ru.zalvovik.features.bookmakers.details.impl.data.model.BookmakerDetailsMapper
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class LoyaltyRepositoryImpl(
    private val dataSource: BookmakerLoyaltyApi,
) : BookmakerDetailsRepository {

    override suspend fun loadDetails(id: String) = (
        try {
            val response: ResponseResult<LoyaltyDto> = dataSource.fetchLoyalty(id)
            // A non-OK status fails with the response's error code and description; the third
            // ApiErrorCode argument is 0L only when data was returned anyway.
            if (response.status != ResponseStatus.OK) {
                Result.failure<LoyaltyDto>(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null,
                        ),
                    ),
                )
            } else {
                // OK with null data throws here, so the catch below logs it and turns it into a
                // failure.
                Result.success(
                    response.responseData ?: throw IllegalStateException("Null response data with OK status"),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so coroutine cancellation still
            // propagates.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        ).map { BookmakerDetailsMapper.mapLoyalty(it) }
}
