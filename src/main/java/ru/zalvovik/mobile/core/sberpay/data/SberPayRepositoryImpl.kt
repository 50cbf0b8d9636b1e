/*
 * Turns a SberPay payment request into a StartPocketRequest and passes it to PocketsRepository,
 * which does the work; the only state held is that repository.
 */
package ru.zalvovik.mobile.core.sberpay.data

import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest
import ru.zalvovik.mobile.core.sberpay.domain.SberPayPaymentRequest
import ru.zalvovik.mobile.core.sberpay.domain.SberPayRepository

internal class SberPayRepositoryImpl(
    private val pocketsRepository: PocketsRepository,
) : SberPayRepository {

    /**
     * Suspends until startPocket returns; nullable fields such as pocketName or rememberPocket are
     * passed on as they are, with no defaults filled in here.
     */
    @Throws(ApiException::class)
    override suspend fun startPayment(request: SberPayPaymentRequest) {
        // SberPay has no call of its own. It starts a pocket: channel becomes pocketCode, and
        // ApiException passes through unchanged.
        pocketsRepository.startPocket(
            StartPocketRequest(
                pocketCode = request.channel,
                rememberPocket = request.rememberPocket,
                appInstalled = request.appInstalled,
                sberPocketId = request.sberPocketId,
                pocketName = request.pocketName,
                appDeepLink = request.appDeepLink,
            )
        )
    }
}
