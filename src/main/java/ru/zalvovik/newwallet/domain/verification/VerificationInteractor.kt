/*
 * Wraps profile service calls for verification and returns RxJava Singles via handleResponse.
 * fetchBlockedInfo returns the Fendatia token request. observeBlockedInfo fetches the blocking
 * reason and writes it to ResponsesStorage before passing it on. getVerificationId blocks until
 * the token arrives.
 */
package ru.zalvovik.newwallet.domain.verification

import io.reactivex.Single as p
import kotlinx.coroutines.runBlocking
import ru.zalvovik.data.storage.responses.ResponsesStorage
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.model.verification.FendatiaTokenResponse
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoResponse
import ru.zalvovik.newwallet.utils.extensions.handleResponse
class VerificationInteractor(
    private val storage: ResponsesStorage,
    private val profileService: ProfileService,
) {
    fun fetchBlockedInfo(): p<FendatiaTokenResponse> = profileService.getFendatiaToken().handleResponse()

    /**
     * The storage write runs in doOnSuccess, so it happens before downstream subscribers get the
     * response; an exception thrown there becomes an error of this Single.
     */
    fun observeBlockedInfo(): p<BlockedInfoResponse> =
        profileService.getBlockingReason().handleResponse().doOnSuccess { response -> saveBlockedInfo(response) }

    // Blocks the emitting thread until the blocked info is stored.
    private fun saveBlockedInfo(response: BlockedInfoResponse) {
        runBlocking {
            storage.saveBlockedInfo(
                response.blockingReason,
                response.timeout,
                response.content
            )
        }
    }

    fun getVerificationId(): String {
        // blockingGet holds the calling thread until the request finishes and rethrows any error
        // of the Single.
        val token = profileService.getFendatiaToken().handleResponse()
            .blockingGet()
        // A response without a token yields an empty string instead of null.
        return token.token ?: ""
    }
}
