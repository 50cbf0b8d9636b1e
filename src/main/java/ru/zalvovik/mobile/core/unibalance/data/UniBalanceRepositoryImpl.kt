/*
 * Starts a UniBalance pocket by forwarding the channel to the pockets repository, the same request
 * TinkoffPayRepositoryImpl sends.
 */
package ru.zalvovik.mobile.core.unibalance.data

import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.core.unibalance.domain.UniBalanceRepository

internal class UniBalanceRepositoryImpl(
    private val pocketsRepository: PocketsRepository,
) : UniBalanceRepository {

    @Throws(ApiException::class)
    override suspend fun startPocket(channel: String) {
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
