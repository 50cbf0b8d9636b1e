package ru.zalvovik.mobile.core.sberpay.domain

import kotlin.coroutines.cancellation.CancellationException
import ru.zalvovik.mobile.core.api.ApiException

/**
 * SberPay domain boundary.
 */
public interface SberPayRepository {

    /**
     * Starts the SberPay payment flow.
     */
    @Throws(ApiException::class, CancellationException::class)
    public suspend fun startPayment(request: SberPayPaymentRequest)
}
