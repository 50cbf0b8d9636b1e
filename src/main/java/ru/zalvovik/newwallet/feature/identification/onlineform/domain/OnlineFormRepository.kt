/*
 * Sends an online form through ProfileService and returns every outcome as a Kotlin Result instead
 * of throwing. Both methods follow the same path: a non-OK status becomes an ApiException built
 * from the response error, any thrown error is logged and wrapped, and coroutine cancellation is
 * rethrown.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.domain

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import timber.log.Timber

class OnlineFormRepository(
    private val profileService: ProfileService
) {
    suspend fun sendOnlineForm(onlineForm: OnlineForm) = try {
        val response = profileService.startOnlineForm(onlineForm = onlineForm)
        if (response.status != ResponseStatus.OK) {
            // The third ApiErrorCode argument is 0L when the response still carried data and null
            // otherwise; code and description are null when no error object came back.
            Result.failure(
                ApiException(
                    ApiErrorCode(
                        response.error?.errorCode,
                        response.error?.errorDescription,
                        if (response.responseData != null) 0L else null
                    )
                )
            )
        } else {
            Result.success(Unit)
        }
    } catch (cancellationException: CancellationException) {
        // Rethrown so that cancelling the calling coroutine is not turned into a failed Result.
        throw cancellationException
    } catch (e: Throwable) {
        Timber.e(e)
        Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
    }

    suspend fun sendOnlineFormForData(onlineForm: OnlineForm) = try {
        val response = profileService.startOnlineFormWithResult(onlineForm)
        if (response.status != ResponseStatus.OK) {
            Result.failure(
                ApiException(
                    ApiErrorCode(
                        response.error?.errorCode,
                        response.error?.errorDescription,
                        if (response.responseData != null) 0L else null
                    )
                )
            )
        } else {
            val responseData = response.responseData
            // OK with null data makes checkNotNull throw IllegalStateException, which the catch
            // below logs and returns as a failure.
            Result.success(checkNotNull(responseData) { "Null response data with OK status" })
        }
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (e: Throwable) {
        Timber.e(e)
        Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
    }
}
