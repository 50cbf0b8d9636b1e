/*
 * Calls ZalvovikHttpClient for one payment id: two post calls send serializable request bodies and
 * one get reads payment details, each passing typeOf types so the client can encode and decode
 * them. The payment id travels either in the path or in the header argument, never both.
 */
package ru.zalvovik.mobile.core.sbp.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.sbp.domain.PamOfSbp
import ru.zalvovik.mobile.core.sbp.domain.SbpBanks
import ru.zalvovik.mobile.core.sbp.domain.SbpPaymentDetails
import ru.zalvovik.mobile.core.sbp.domain.SbpRepository

internal class SbpRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : SbpRepository {

    /**
     * Returns the parsed SbpBanks; the phone goes into the body as given, with no formatting or
     * checks here.
     */
    override suspend fun getBanksOfSbp(recipientPhone: String): SbpBanks {
        // The path has no payment id, so it goes in the paymentIdHeader argument instead.
        return zalvovikHttpClient.post(
            path = "/info/banksOfSbp",
            params = emptyMap(),
            body = BanksOfSbpRequest(recipientPhone),
            bodyType = typeOf<BanksOfSbpRequest>(),
            paymentIdHeader = paymentId,
            additionalHeaders = emptyMap(),
            responseType = typeOf<SbpBanks>(),
        )
    }

    /**
     * Both arguments go only into the serialized body; params stays empty, so nothing is added to
     * the query.
     */
    override suspend fun getPamOfSbp(pocketCode: String, recipientBankId: String): PamOfSbp {
        // Here the payment id is in the path, so the paymentIdHeader argument is null, unlike in
        // getBanksOfSbp.
        return zalvovikHttpClient.post(
            path = "/payment/$paymentId/pamOfSbp",
            params = emptyMap(),
            body = PamOfSbpRequest(pocketCode, recipientBankId),
            bodyType = typeOf<PamOfSbpRequest>(),
            paymentIdHeader = null,
            additionalHeaders = emptyMap(),
            responseType = typeOf<PamOfSbp>(),
        )
    }

    /**
     * No body or query parameters: the result depends only on the payment id in the path.
     */
    override suspend fun getSbpPaymentDetails(): SbpPaymentDetails {
        return zalvovikHttpClient.get(
            path = "/payment/$paymentId/sbpPaymentDetails",
            params = emptyMap(),
            paymentIdHeader = null,
            responseType = typeOf<SbpPaymentDetails>(),
            additionalHeaders = emptyMap(),
        )
    }
}
