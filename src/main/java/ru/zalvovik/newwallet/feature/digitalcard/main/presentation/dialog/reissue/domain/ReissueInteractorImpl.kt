/*
 * Calls the reissue endpoint once and turns the outcome into a Result of ReissueData. A non-OK
 * status becomes an ApiException built from the response error. Thrown errors are logged and
 * wrapped the same way, except cancellation, which is rethrown.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService
import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.issue.IssueResponse
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.domain.model.ReissueData
import timber.log.Timber

class ReissueInteractorImpl(
    private val digitalCardService: DigitalCardService,
) : ReissueDataSource {

    override suspend fun fetchReissueData(): Result<ReissueData> {
        val result: Result<IssueResponse> = try {
            val response = digitalCardService.reissueCard()
            // Any status other than OK is a failure, even if responseData is present.
            if (response.status != ResponseStatus.OK) {
                val apiErrorCode = ApiErrorCode(
                    response.error?.errorCode,
                    response.error?.errorDescription,
                    // zero when the error response still carries data
                    response.responseData?.let { 0L },
                )
                Result.failure(ApiException(apiErrorCode))
            } else {
                // An OK response with null data throws IllegalStateException here. The catch below
                // turns it into a failure result.
                Result.success(response.responseData ?: error("Null response data with OK status"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // Only a success is mapped. A failure keeps its ApiException unchanged.
        return result.map { response -> ReissueData(response.cardIssueStatus, response.timeout) }
    }
}
