package ru.zalvovik.features.c2b.summary.impl.domain

import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.core.network.api.ResultWithError
import ru.zalvovik.features.c2b.summary.api.domain.SummaryRepository
import ru.zalvovik.features.c2b.summary.api.domain.model.C2bInitInfoData
import ru.zalvovik.features.c2b.summary.api.domain.model.C2bSummaryData

/**
 * The two requests of the QR payment screen (declared nowhere in the first commit; the view model
 * calls them by these names): the first summary of a scanned QR with the balance and auto-refill
 * (SummaryPurchaseUseCase), and the payment for an amount typed on the screen.
 */
internal class C2bInfoScenario(
    private val summaryPurchaseUseCase: SummaryPurchaseUseCase,
    private val summaryRepository: SummaryRepository,
) {
    /** [amount] is the QR's own sum in minor units (kopecks), or null when the QR has none. */
    suspend fun getInitInfo(amount: String?, qrId: String, qrcType: String, currency: String): ResultWithError<C2bInitInfoData> =
        summaryPurchaseUseCase.execute(qrId, currency, qrcType, amount.orEmpty())

    /** [amount] is what the user typed, in roubles. */
    suspend fun getPaymentInfo(amount: String, qrId: String, qrcType: String, currency: String): ResultWithError<C2bSummaryData> =
        summaryRepository.fetchSummary(
            qrId, currency, qrcType, amount.takeIf { it.isNotEmpty() }?.let { PriceParser.parsePrice(it).toString() },
        )
}
