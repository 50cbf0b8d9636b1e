/*
 * Asks the payment order API to create an order for a bank id and returns the new order's id
 * inside a Result. Non-OK responses map to an ApiErrorException built from the response's error
 * fields. Thrown errors, except cancellation, are logged and wrapped through
 * ApiErrorCode.fromThrowable.
 */
package ru.zalvovik.features.sbpbankslist.impl.domain

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi
import ru.zalvovik.features.sbpbankslist.impl.data.model.CreatePaymentOrderRequest
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

class CreatePaymentOrderUseCase(private val paymentOrderApi: PaymentOrderApi) {

    suspend operator fun invoke(bankId: String): Result<Int> {
        // Failures of this request are not reported to Crashlytics
        val reportToCrashlytics = false
        return try {
            paymentOrderApi.createPaymentOrder(CreatePaymentOrderRequest(bankId)).run {
                if (status != ResponseStatus.OK) {
                    val error = error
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
                    // An OK response without data throws here, and the catch below turns it into a
                    // logged failed Result. So an OK response with paymentOrderId 42 yields
                    // Result.success(42), and one with no data yields a failure.
                    val responseData = responseData ?: throw IllegalStateException("Null response data with OK status")
                    Result.success(responseData.paymentOrderId)
                }
            }
        } catch (t: Throwable) {
            // Cancellation propagates instead of becoming a failed Result.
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
