/*
 * Calls the card API's issueCard and turns its response into a Result holding the card status and
 * the timeout. An OK status with data succeeds. A non-OK status, or any thrown error other than
 * cancellation, becomes a failure wrapping an ApiException, and thrown errors are also logged
 * through Timber.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.CardStatus as CardIssueStatus
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.impl.issue.data.IssueResponse
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class IssueCardUseCase(private val repository: DigitalCardApi) {

    suspend fun issueCard(): Result<Pair<CardIssueStatus, Long>> {
        val reportToCrashlytics = false
        val result: Result<IssueResponse> = try {
            val resultApi = repository.issueCard()
            // An OK status with null data throws IllegalStateException here, which the Throwable
            // catch below turns into a failure.
            if (resultApi.status == ResponseStatus.OK) {
                Result.success(
                    resultApi.responseData
                        ?: error("Null response data with OK status")
                )
            } else {
                // The third ApiErrorCode argument is null when the response carried no data and 0L
                // otherwise.
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            resultApi.error?.errorCode,
                            resultApi.error?.errorDescription,
                            if (resultApi.responseData == null) null else 0L
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // Only the success value is mapped; a failure passes through unchanged.
        return result.map { it.cardIssueStatus to it.timeout }
    }
}
