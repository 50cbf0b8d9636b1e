/*
 * Builds a C2B purchase request from a QR id, an optional amount and a type, sends it through
 * C2bSummaryApi, and turns the reply into a ResultWithError of C2bSummaryData. A non-OK status
 * gives a success plus a side error if data still came back, or a plain failure if it did not. Any
 * thrown error except cancellation becomes a failure wrapping ApiErrorCode.fromThrowable.
 */
package ru.zalvovik.features.c2b.summary.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.ResultWithError
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.c2b.summary.api.domain.SummaryRepository
import ru.zalvovik.features.c2b.summary.api.domain.model.C2bSummaryData
import ru.zalvovik.features.c2b.summary.impl.data.C2bSummaryApi
import ru.zalvovik.features.c2b.summary.impl.data.model.PurchaseC2bRequest
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.ZalvovikMoney
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class C2bSummaryRepositoryImpl(private val c2bSummaryApi: C2bSummaryApi) : SummaryRepository {

    override suspend fun fetchSummary(
        qrCode: String,
        currency: String?,
        description: String,
        amount: String?,
    ): ResultWithError<C2bSummaryData> {
        // Crash reporting of request failures is switched off
        val reportException = false
        val innerResult = try {
            // The repository's description argument carries the QR's qrcType.
            val request = PurchaseC2bRequest(
                qrId = qrCode,
                amount = amount?.let { ZalvovikMoney(amount, currency) } ,
                qrcType = description.takeIf { it.isNotEmpty() })

            val response = c2bSummaryApi.purchaseC2b(request)

            val apiResult = response.responseData
            if (response.status == ResponseStatus.OK) {

                // An OK status with no data makes checkNotNull throw IllegalStateException, which
                // the Throwable catch turns into a failure result.
                ResultWithError(
                    result = Result.success(checkNotNull(apiResult) {
                        "Null response data with OK status"
                    }),
                    error = null
                )
            } else {
                // The code and description come from the response's error block; timeout is set to
                // 0 when data came back with the error, and left null otherwise.
                val apiError = ApiException(
                    ApiErrorCode(
                        errorCode = response.error?.errorCode,
                        description = response.error?.errorDescription,
                        timeout = if (apiResult != null) 0L else null
                    )
                )
                // Data that arrives with a non-OK status is still returned as a success, with the
                // ApiException in error, so the caller gets both.
                if (apiResult != null) {
                    ResultWithError(
                        result = Result.success(apiResult),
                        error = apiError
                    )
                } else {
                    ResultWithError(
                        result = Result.failure(apiError),
                        error = null
                    )
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being turned into a
            // failed request.
            throw cancellation
        } catch (t: Throwable) {
            if (reportException) CrashReporter.INSTANCE.recordException(t)
            val exception = ApiException(ApiErrorCode.fromThrowable(t))
            ResultWithError(
                result = Result.failure(exception),
                error = null
            )
        }
        // map only changes a success, so a failure passes through unchanged, and the side error
        // from the non-OK branch is kept as is.
        val result = ResultWithError(
            result = innerResult.result.map {
                C2bSummaryData(
                    requestId = it.requestId,
                    qrRecipientName = it.qrRecipientName,
                    qrDescription = it.qrDescription,
                    qrAmount = it.qrAmount,
                    title = it.title,
                    description = it.description
                )
            },
            error = innerResult.error
        )
        return result
    }

}
