/*
 * Asks the payment order API to remove one order and turns every outcome into a Result<Unit>, so
 * the caller only ever sees a thrown coroutine cancellation. A non-OK status becomes an
 * ApiErrorException built from the response's error fields, and any other thrown error is logged
 * and wrapped the same way.
 */
package ru.zalvovik.features.sbpbankslist.impl.domain

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

class CancelPaymentOrderUseCase(private val paymentOrderApi: PaymentOrderApi) {

    suspend operator fun invoke(paymentOrderId: Int): Result<Unit> {
        // Failures of this request are not reported to Crashlytics
        val reportToCrashlytics = false
        return try {
            paymentOrderApi.removePaymentOrder(paymentOrderId).run {
                if (status != ResponseStatus.OK) {
                    val error = error
                    // Timeout is 0 when the failed response still carried data and null when it
                    // did not; errorCode and description stay null if the response had no error.
                    Result.failure(
                        ApiErrorException(
                            ApiErrorCode(
                                errorCode = error?.errorCode,
                                description = error?.errorDescription,
                                timeout = if (responseData != null) 0L else null
                            )
                        )
                    )
                } else {
                    Result.success(Unit)
                }
            }
        } catch (t: Throwable) {
            // Rethrown so that cancelling the calling coroutine is not swallowed into a failed
            // Result.
            if (t is CancellationException) throw t
            if (reportToCrashlytics) CrashReporter.INSTANCE.recordException(t)
            Timber.e(t)
            Result.failure(
                ApiErrorException(
                    ApiErrorCode.fromThrowable(t),
                )
            )
        }
    }
}
