/*
 * Gives access to Webim chat data. A document stream is subscribed on the IO scheduler and
 * delivered on the Android main thread. A Webim session is loaded by a suspending call and mapped
 * into a Kotlin Result. Failures other than cancellation are logged and returned as an
 * ApiException failure rather than thrown.
 */
package ru.zalvovik.newwallet.domain.webim

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.data.model.chat.WebimSessionResponse
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.core.network.services.webimdocument.DocumentService
import ru.zalvovik.wallet.crashlytics.CrashReporter

class WebimRepository(
    private val profileService: ProfileService,
    private val webimDocumentService: DocumentService,
) {
    /**
     * The returned stream emits on the main thread, so subscribers may update views directly.
     */
    fun loadWebimDocument(accu: String) =
        webimDocumentService.fetchDocument(accu)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    suspend fun fetchProfile(): Result<WebimSessionResponse> {
        val reportToCrashlytics = false
        return try {
            val response = profileService.getWebimSession()
            // A non-OK status becomes a failure carrying the server error code and description;
            // the third ApiErrorCode argument is 0L only when response data came back anyway,
            // otherwise null.
            if (response.status != ResponseStatus.OK) {
                return Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null
                        )
                    )
                )
            } else {
                val responseData =
                    response.responseData ?: error("Null response data with OK status")
                Result.success(
                    responseData
                )
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(exception)
            }
            timber.log.Timber.e(exception)
            return Result.failure(ApiException(ApiErrorCode.fromThrowable(exception)))
        }
    }

}
