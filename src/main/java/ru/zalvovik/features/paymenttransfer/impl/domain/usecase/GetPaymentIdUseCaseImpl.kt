/*
 * Requests a payment id from the transfer API for the given transfer type and wraps the outcome in
 * a Result instead of throwing. The amount string becomes money through parseMoney, and the
 * transfer type picks the gateway call and request model. A non-OK status becomes a failed Result
 * carrying an ApiException built from the response's error fields. Any other throwable, including
 * a failed null check, is logged and mapped to ApiException, while cancellation is rethrown.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.domain.usecase.TransferRequestUseCase
import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi
import ru.zalvovik.features.paymenttransfer.impl.data.model.bookmaker.BookmakerRefillPaymentIdRequest
import ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid.PaymentIdRequest
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.ZalvovikMoney
import ru.ok.tracer.crash.report.CrashReporter
import timber.log.Timber

/**
 * Use-case для получения paymentId.
 */
internal class GetPaymentIdUseCaseImpl(
    private val paymentIdGateway: PaymentTransferApi,
) : TransferRequestUseCase {

    override suspend fun execute(
        transferType: TransferType,
        amount: String?,
        channel: String?,
    ): Result<String> {
        return try {
            // Records all three inputs, including the raw amount, in the crash reporter log before
            // any request is made.
            CrashReporter.log("GetPaymentIdUseCaseImpl.invoke: transferType: $transferType, amount: $amount, channel: $channel")

            val response = when (transferType) {
                TransferType.WalletWithdrawal -> paymentIdGateway.createWalletWithdrawal(PaymentIdRequest(amount.parseMoney(), channel))
                TransferType.WalletRefill -> paymentIdGateway.createWalletRefill(PaymentIdRequest(amount.parseMoney(), channel))
                is TransferType.BookmakerRefill -> paymentIdGateway.createBookmakerRefill(BookmakerRefillPaymentIdRequest(amount.parseMoney(), channel, transferType.bookmakerChannel))
            }
            if (response.status != ResponseStatus.OK) {
                // The third argument is 0L only when a body came back alongside the non-OK status,
                // otherwise null.
                val errorCode = ApiErrorCode(
                    response.error?.errorCode,
                    response.error?.errorDescription,
                    if (response.responseData != null) 0L else null,
                )
                Result.failure(ApiException(errorCode))
            } else {
                // An OK status with no body throws IllegalStateException here, which the Throwable
                // catch below turns into a failed Result.
                val paymentId = checkNotNull(response.responseData) { "Null response data with OK status" }.paymentId
                Result.success(paymentId)
            }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation propagates to the caller instead of being
            // reported as an API failure.
            throw ex
        } catch (ex: Throwable) {
            Timber.e(ex)
            // For example, a network IOException is logged, then returned as a failure whose error
            // code comes from ApiErrorCode.fromThrowable.
            Result.failure(ApiException(ApiErrorCode.fromThrowable(ex)))
        }
    }

    /**
     * A null amount stays null rather than becoming a zero ZalvovikMoney.
     */
    fun String?.parseMoney(): ZalvovikMoney? = this?.let { ZalvovikMoney(it) }
}
