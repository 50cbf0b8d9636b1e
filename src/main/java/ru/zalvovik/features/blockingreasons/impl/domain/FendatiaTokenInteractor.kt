/*
 * Requests a Fendatia token from the server and returns only the token string as a Result, with
 * nothing stored locally. Error handling matches BlockingReasonInteractor: non-OK statuses become
 * ApiErrorException failures, and thrown errors other than cancellation are logged and wrapped.
 */
package ru.zalvovik.features.blockingreasons.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.blockingreasons.api.fendatia.FendatiaUserInfoProvider
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi
import ru.zalvovik.features.blockingreasons.impl.data.FendatiaTokenResponseDto
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class FendatiaTokenInteractor(
    private val remoteSource: BlockingReasonApi
) : FendatiaUserInfoProvider {

    override suspend fun loadUserInfo(): Result<String> {
        val result: Result<FendatiaTokenResponseDto> = try {
            val response = remoteSource.fetchFendatiaToken()
            if (response.status == ResponseStatus.OK) {
                // A null body under OK status throws inside the try and ends up as a logged
                // failure through the Throwable catch.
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
        // map runs only on success, so a failure passes through unchanged with its
        // ApiErrorException.
        return result.map { response ->
            response.token
        }
    }
}
