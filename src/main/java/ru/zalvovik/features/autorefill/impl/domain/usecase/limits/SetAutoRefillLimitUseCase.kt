/*
 * Turns an Amount into a request that enables auto-refill with that sum, sends it through
 * AutoRefillService.setLimits and returns the limits from the reply, mapped by
 * AutoRefillLimitMapper. Error handling matches the other limit use cases: a non-OK status, an OK
 * reply without data or any thrown error becomes a failure wrapping ApiException, and coroutine
 * cancellation is rethrown.
 */
package ru.zalvovik.features.autorefill.impl.domain.usecase.limits

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.UpdateAutoRefillLimit
import ru.zalvovik.features.autorefill.impl.data.AutoRefillLimitMapper
import ru.zalvovik.features.autorefill.impl.data.AutoRefillLimitsRequest
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.Amount
import ru.zalvovik.model.common.ZalvovikMoney
import timber.log.Timber

class SetAutoRefillLimitUseCase(
    private val service: AutoRefillService,
) : UpdateAutoRefillLimit {

    override suspend fun execute(amount: Amount): Result<AutoRefillLimits> {
        val response = try {
            // The domain Amount becomes ZalvovikMoney, with the value written as a string through
            // toPlainString and the currency given by its code, and isEnabled true switches
            // auto-refill on together with the new sum.
            val request = AutoRefillLimitsRequest(
                amount = ZalvovikMoney(
                    amount = amount.amountValue.toPlainString(),
                    currencyCode = amount.currencyValue.code,
                ),
                isEnabled = true,
            )
            val response = service.setLimits(request)
            // An OK reply must carry data; otherwise error() throws inside the try and the catch
            // turns it into a failure.
            when (response.status) {
                ResponseStatus.OK -> {
                    Result.success(
                        response.responseData ?: error("Null response data with OK status")
                    )
                }
                else -> {
                    Result.failure(
                        ApiException(
                            ApiErrorCode(
                                errorCode = response.error?.errorCode,
                                timeout = if (response.responseData != null) 0 else null,
                                description = response.error?.errorDescription,
                            )
                        )
                    )
                }
            }
        } catch (cancellation: CancellationException) {
            // Cancellation skips the logging and failure wrapping below and propagates to the
            // caller.
            throw cancellation
        } catch (e: Throwable) {
            // Every other throwable, including the missing-data case above, is logged with Timber
            // and converted by ApiErrorCode.create.
            Timber.e(e)
            Result.failure(
                ApiException(
                    ApiErrorCode.create(e)
                )
            )
        }

        // The returned limits come from the server reply, not from the amount that was sent.
        return response.map {
            AutoRefillLimitMapper.toAutoRefillLimit(it)
        }
    }
}
