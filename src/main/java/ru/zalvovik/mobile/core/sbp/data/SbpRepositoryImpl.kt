package ru.zalvovik.mobile.core.sbp.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.sbp.domain.PamOfSbp
import ru.zalvovik.mobile.core.sbp.domain.SbpBanks
import ru.zalvovik.mobile.core.sbp.domain.SbpPaymentDetails
import ru.zalvovik.mobile.core.sbp.domain.SbpRepository

/**
 * Bound to one payment. Every call here is scoped to paymentId.
 */
internal class SbpRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : SbpRepository {

    override suspend fun getBanksOfSbp(recipientPhone: String): SbpBanks {
        // The path has no payment id, so it goes in the paymentId argument instead.
        return zalvovikHttpClient.post(
            uri = "/info/banksOfSbp",
            uriVars = emptyMap(),
            entity = BanksOfSbpRequest(recipientPhone),
            entityClass = typeOf<BanksOfSbpRequest>(),
            paymentId = paymentId,
            responseHeaders = emptyMap(),
            classResponse = typeOf<SbpBanks>(),
        )
    }

    override suspend fun getPamOfSbp(pocketCode: String, recipientBankId: String): PamOfSbp {
        // Here the payment id is in the path, so the paymentId argument is null, unlike in
        // getBanksOfSbp.
        return zalvovikHttpClient.post(
            uri = "/payment/$paymentId/pamOfSbp",
            uriVars = emptyMap(),
            entity = PamOfSbpRequest(pocketCode, recipientBankId),
            entityClass = typeOf<PamOfSbpRequest>(),
            paymentId = null,
            responseHeaders = emptyMap(),
            classResponse = typeOf<PamOfSbp>(),
        )
    }

    /**
     * A GET with no extra headers. The payment id is in the path.
     */
    override suspend fun getSbpPaymentDetails(): SbpPaymentDetails {
        return zalvovikHttpClient.get(
            uri = "/payment/$paymentId/sbpPaymentDetails",
            uriVars = emptyMap(),
            headers = null,
            classResponse = typeOf<SbpPaymentDetails>(),
            responseHeaders = emptyMap(),
        )
    }
}
