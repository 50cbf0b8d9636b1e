/*
 * Starts a Tinkoff Pay payment by forwarding the channel to the pockets repository as a
 * StartPocketRequest.
 */
package ru.zalvovik.mobile.core.tinkoffpay.data

import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.core.tinkoffpay.domain.TinkoffPayRepository

internal class TinkoffPayRepositoryImpl(
    private val pocketsRepository: PocketsRepository,
) : TinkoffPayRepository {

    @Throws(ApiException::class)
    override suspend fun startPayment(channel: String) {
        // amount is null, so only the channel is sent; there is no try/catch here, so an
        // ApiException from the pockets call reaches the caller.
        pocketsRepository.startPocket(
            startPocketRequest = StartPocketRequest(
                channel = channel,
                amount = null,
            )
        )
    }
}
