/*
 * Starts Sber identification through ProfileService and returns a Result<SberBinding> instead of
 * throwing. A non-OK status, a missing payload or any thrown error becomes a failed Result holding
 * ApiException, and only cancellation is rethrown. On success, four fields of the payload are
 * copied into SberBinding.
 */
package ru.zalvovik.newwallet.domain.sber

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.sber.SberData

class SberRepository(
    private val profileService: ProfileService
) {

    suspend fun fetchSberData(): Result<SberBinding> {
        val result: Result<SberData> = try {
            val response = profileService.startSberIdentification()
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
                // An OK status with null responseData throws here and falls into the Throwable
                // branch, so it also ends as a logged failure.
                Result.success(
                    response.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Only thrown errors are logged; a non-OK status returns its failure without logging.
            timber.log.Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // map changes only a success, and a failure passes through unchanged.
        return result.map { sberData ->
            sberData.info.let {
                // A null orderId, phone, url or stopUrl becomes an empty string, so SberBinding
                // gets no nulls from here.
                SberBinding(it.orderId ?: "", it.phone ?: "", sberData.url.orEmpty(), sberData.stopUrl.orEmpty())
            }
        }
    }
}
