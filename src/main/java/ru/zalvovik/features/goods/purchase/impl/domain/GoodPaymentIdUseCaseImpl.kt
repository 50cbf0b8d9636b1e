/*
 * Requests a payment id for paying for a good from a wallet account. The amount is sent as its
 * BigDecimal string, so 150.50 travels as "150.50", and the response DTO is reduced to its
 * paymentId. Error handling mirrors the good info use case: a non-OK status, an OK status without
 * data, or any thrown error becomes an ApiException failure, while cancellation propagates.
 */
package ru.zalvovik.features.goods.purchase.impl.domain

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.goods.purchase.api.usecase.PaymentUseCase
import ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodPaymentIdRequestDto
import ru.zalvovik.features.goods.purchase.impl.data.model.GoodPaymentIdResponseDto
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.ZalvovikMoney
import timber.log.Timber

internal class GoodPaymentIdUseCaseImpl(private val repository: GoodPurchaseApi) : PaymentUseCase {

    /**
     * Requests a payment id for the good with the specified amount.
     */
    override suspend fun pay(amount: BigDecimal, account: String, channel: String): Result<String> {
        val result: Result<GoodPaymentIdResponseDto> = try {
            // The DTO takes money, then channel, then account, which is the reverse of this
            // method's account-then-channel parameter order.
            val response =
                    repository.payByWallet(GoodPaymentIdRequestDto(
                            ZalvovikMoney(
                                    amount.toString()
                            ),
                            channel,
                            account,
                    ))
            // A non-OK status yields a failure built from response.error's code and description,
            // each null when error is absent.
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                        response.error?.errorCode,
                        response.error?.errorDescription,
                            response.responseData?.let { 0L }
                    )
                ))
            } else {
                // An OK status with null data throws inside the try, so it ends up as a logged
                // failure.
                Result.success(
                    response.responseData
                        ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed into a failure Result.
            throw e
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            // Any other error, network or the null-data check, is logged and wrapped through
            // ApiErrorCode.create.
            Result.failure(ApiException(ApiErrorCode.create(throwable)))
        }
        // Only a success is mapped, so the caller receives just the paymentId string.
        return result.map { it.paymentId }
    }
}
