/*
 * Fetches the details of one payment, identified by its sum, cheque and date, and returns them as
 * a Result of the domain model. A status other than OK becomes a failure that carries the server's
 * error code and description. Any thrown exception except cancellation is logged through Timber
 * and wrapped in an ApiException built from the throwable. Only a successful response reaches
 * PaymentDetailsMapper.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.main.history.api.domain.model.PaymentDetails
import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi
import ru.zalvovik.features.main.history.impl.paymentdetails.data.model.PaymentDetailsMapper
import ru.zalvovik.features.main.history.impl.paymentdetails.data.model.PaymentDetailsResponse
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class GetPaymentDetailsUseCase(
    private val repository: PaymentDetailsApi
) {
    suspend fun execute(sum: String, cheque: String, date: String): Result<PaymentDetails> {
        val response: Result<PaymentDetailsResponse> = try {
            val result = repository.getPaymentDetails(sum, cheque, date)
            // Any status other than OK is a failure, even if responseData is present; the error
            // fields may be null, so ApiErrorCode can receive nulls.
            if (result.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            result.error?.errorCode,
                            result.error?.errorDescription,
                            result.responseData?.let { 0L }
                        )
                    )
                )
            } else {
                // An OK status with null responseData throws IllegalStateException here, which the
                // catch below logs and turns into a failed Result.
                Result.success(result.responseData ?: error("Null response data with OK status"))
            }
        } catch (ex: Throwable) {
            // Rethrowing keeps coroutine cancellation from being swallowed into a failed Result,
            // so the caller's scope still stops.
            if (ex is CancellationException) throw ex
            // Crash reporting is switched off for this call
            val logToCrashlytics = false
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(ex)
            }
            timber.log.Timber.e(ex)
            // The error code comes from the exception itself, because the server sent no error
            // payload.
            Result.failure(ApiException(ApiErrorCode.fromThrowable(ex)))
        }
        // Mapping runs outside the error handling, so mapper failures propagate
        return response.map { PaymentDetailsMapper.toDomain(it) }
    }
}
