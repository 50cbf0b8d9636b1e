/*
 * Requests a payment id for turning on auto-refill and returns it as a Result<String>. It builds a
 * fixed request and sends it through PaymentTransferApi.createWalletRefill. A non-OK status
 * becomes a failed Result wrapping ApiException, and an OK status gives the payment id. Coroutine
 * cancellation is rethrown, while any other throwable is logged and turned into a failed Result.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferLoader
import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi
import ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid.PaymentIdRequest
import ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid.PaymentIdResponse
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.ZalvovikMoney
import ru.ok.tracer.crash.report.CrashReporter
import timber.log.Timber

internal class AutoRefillPaymentIdUseCase(
    private val repository: PaymentTransferApi
) : TransferLoader {

    /**
     * Set once per instance: builds with BuildFlags.prodGoogle send "SBP_M2M_PULL" and all other
     * builds send "SBP4WALLET".
     */
    private val channel: String = when {
        BuildFlags.prodGoogle -> "SBP_M2M_PULL"
        else -> "SBP4WALLET"
    }

    override suspend fun load(): Result<String> {
        val result: Result<PaymentIdResponse> = try {
            CrashReporter.log("getAutoRefillPaymentId")
            val requestModel = PaymentIdRequest(
                ZalvovikMoney("10.00"),
                channel = channel,
                isEnablingAutoRefill = true,
            )
            repository.createWalletRefill(requestModel).run {
                if (status != ResponseStatus.OK) {
                    // Code and description come from the error part, if there is one; the third
                    // field is 0 when the body still carried data and null otherwise.
                    Result.failure(
                        ApiException(
                            ApiErrorCode(
                                error?.errorCode,
                                error?.errorDescription,
                                if (responseData != null) 0L else null,
                            )
                        )
                    )
                } else {
                    // An OK status with no data throws IllegalStateException here, and the generic
                    // catch below turns it into a failed Result.
                    Result.success(
                        checkNotNull(responseData) {
                            "Null response data with OK status"
                        }
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine does not end up as an ordinary
            // failure Result.
            throw e
        } catch (e: Throwable) {
            // Unexpected failures are logged and mapped to an API error
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        return result.map { it.paymentId }
    }

    companion object
}
