/*
 * Fetches the customer's pockets through ProfileService and hides digital cards from the list,
 * while coroutine cancellation passes through untouched. It also wraps the unbindPocket call in an
 * Rx Completable through rxCompletable.
 */
package ru.zalvovik.newwallet.domain.pocket

import io.reactivex.Completable as b
import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.pockets.PocketFilterRequest
import ru.zalvovik.newwallet.data.model.pockets.PocketFilterResponse
import ru.zalvovik.newwallet.data.model.pockets.PocketUnbindRequest
import ru.zalvovik.newwallet.utils.extensions.toCompletable as rxCompletable
/**
 * Pocket lookups and unbinding go through ProfileService; every failure in fetchPockets surfaces
 * as ApiException.
 */
class PocketRepository(private val profileService: ProfileService) {
    suspend fun fetchPockets(
        paymentType: String? = null,
        channel: String? = null
    ): PocketFilterResponse {
        // A non-OK status or an OK status with a null payload both throw inside this try, so the
        // Throwable branch below wraps them again through ApiErrorCode.fromThrowable.
        val response = try {
            val result = profileService.filterPockets(PocketFilterRequest(paymentType, channel))
            if (result.status != ResponseStatus.OK) {
                throw ApiException(
                    ApiErrorCode(
                        result.error?.errorCode,
                        result.error?.errorDescription,
                        if (result.responseData != null) 0L else null
                    )
                )
            }
            result.responseData ?: throw IllegalStateException("Null response data with OK status")
        } catch (e: CancellationException) {
            // This is rethrown as it is, so cancelling the caller's coroutine is not reported as
            // an API error.
            throw e
        } catch (e: Throwable) {
            throw ApiException(ApiErrorCode.fromThrowable(e))
        }
        // Digital cards are left out of the result
        return response.copy(pockets = response.pockets.filter { pocket -> !pocket.isDigitalCard })
    }

    /**
     * Sends unbindPocket for the given account through rxCompletable.
     */
    fun fetchPocketsCompletable(pocketAccount: String): b {
        return rxCompletable { profileService.unbindPocket(PocketUnbindRequest(pocketAccount)) }
    }
}
