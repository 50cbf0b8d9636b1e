/*
 * Domain entry point for starting a Tinkoff Pay payment on a channel; failures surface as
 * ApiException or cancellation.
 */
package ru.zalvovik.mobile.core.tinkoffpay.domain

import kotlin.coroutines.cancellation.CancellationException

import ru.zalvovik.mobile.core.api.ApiException

interface TinkoffPayRepository {

    @Throws(ApiException::class, CancellationException::class)
    suspend fun startPayment(channel: String)
}
