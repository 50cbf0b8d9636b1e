/*
 * Fetches the blocking reason from the server, stores the raw response and returns it converted to
 * the public BlockingReason model. Every outcome comes back as a Result, including thrown errors
 * other than cancellation, and only successful responses reach the DataStore.
 */
package ru.zalvovik.features.blockingreasons.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.blockingreasons.api.BlockingReason
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsProvider
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi
import ru.zalvovik.features.blockingreasons.impl.data.toBlockingReason
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonResponseDto
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class BlockingReasonInteractor(
    private val remoteSource: BlockingReasonApi,
    private val dataStore: BlockingReasonDataStore,
) : BlockingReasonsProvider {

    override suspend fun loadBlockingReasons(): Result<BlockingReason> {
        val result: Result<BlockingReasonResponseDto> = try {
            val response = remoteSource.fetchBlockingReason()
            // An OK status with a null body makes checkNotNull throw IllegalStateException, which
            // the Throwable catch below logs and turns into a failure.
            if (response.status == ResponseStatus.OK) {
                Result.success(checkNotNull(response.responseData) { "Null response data with OK status" })
            } else {
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) {
                                0L
                            } else {
                                null
                            }
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        // Saving happens before mapping and outside the try, so an exception from save propagates
        // to the caller instead of becoming a failed Result.
        return result.onSuccess { response ->
            dataStore.save(response)
        }.map { response ->
            toBlockingReason(response)
        }
    }
}
