/*
 * Declares two suspend MirPay operations, and their @Throws annotations expose ApiException and
 * CancellationException to callers outside Kotlin.
 */
package ru.zalvovik.mobile.core.mirpay.domain

import kotlin.coroutines.cancellation.CancellationException
import ru.zalvovik.mobile.core.api.ApiException

interface MirPayRepository {

    @Throws(ApiException::class, CancellationException::class)
    suspend fun startMirPaySession(): MirPaySession

    @Throws(ApiException::class, CancellationException::class)
    suspend fun startMirPay(paymentToken: String)
}
