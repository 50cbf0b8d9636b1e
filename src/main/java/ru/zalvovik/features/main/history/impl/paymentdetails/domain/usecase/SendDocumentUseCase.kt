/*
 * Asks the backend through sendPrintForm to send a payment's print form, and gives back only a
 * Result<Unit>. It builds the same request as the document copy flow, with the payment id as the
 * request id. Non-OK statuses and thrown exceptions both end as failed Results holding an
 * ApiException, but cancellation is rethrown.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi
import ru.zalvovik.features.main.history.impl.paymentdetails.data.model.SendDocumentRequest
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class SendDocumentUseCase(
    private val repository: PaymentDetailsApi
) {
    suspend fun execute(paymentId: String, discriminator: String?): Result<Unit> {
        return try {
            // The discriminator is optional and is forwarded as given.
            val request = SendDocumentRequest(requestId = paymentId, discriminator = discriminator)
            val response = repository.sendPrintForm(documentsRequest = request)
            // Only the OK status counts as success; any other value becomes a failure built from
            // the server's error code and description.
            if (response.status != ResponseStatus.OK) {
                return Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            response.responseData?.let { 0L }
                        )
                    )
                )
            }
            // Response data is not read on success.
            Result.success(Unit)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            // Crash reporting is switched off for this call
            val logToCrashlytics = false
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(ex)
            }
            timber.log.Timber.e(ex)
            // Exceptions from the network call, including failures to parse the response, arrive
            // here and are converted with ApiErrorCode.fromThrowable.
            Result.failure(ApiException(ApiErrorCode.fromThrowable(ex)))
        }
    }
}
