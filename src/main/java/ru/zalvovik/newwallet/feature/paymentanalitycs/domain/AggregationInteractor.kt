/*
 * Calls the aggregation endpoint and folds every outcome into a Result: an OK status with data
 * succeeds, any other status or thrown error becomes a failure holding an ApiException, and
 * cancellation is the one error rethrown.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.feature.paymentanalitycs.data.AggregationApi
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationRequest
import ru.zalvovik.newwallet.feature.paymentanalitycs.model.AggregationResponse

class AggregationInteractor(
    val api: AggregationApi
) {

    suspend fun aggregate(request: AggregationRequest): Result<AggregationResponse> {
        return try {
            val res = api.fetchAggregation(request)
            if (res.status == ResponseStatus.OK) {
                // OK with null data throws here, and the catch below logs that error and turns it
                // into a failure.
                Result.success(res.responseData ?: error("Null response data with OK status"))
            } else {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            errorCode = res.error?.errorCode,
                            timeout = if (res.responseData != null) 0L else null,
                            description = res.error?.errorDescription,
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as an API error.
            throw e
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
    }

}
