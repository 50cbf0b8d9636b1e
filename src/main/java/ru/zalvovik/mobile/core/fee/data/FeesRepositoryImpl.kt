/*
 * Fetches fees for an amount by posting the request to the fees endpoint of this repository's
 * payment and returning the decoded response.
 */
package ru.zalvovik.mobile.core.fee.data

import kotlin.reflect.typeOf
import ru.zalvovik.mobile.core.fee.domain.FeesByAmountRequest
import ru.zalvovik.mobile.core.fee.domain.FeesByAmountResponse
import ru.zalvovik.mobile.core.fee.domain.FeesRepository
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient

internal class FeesRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : FeesRepository {

    override suspend fun getFeesByAmount(request: FeesByAmountRequest): FeesByAmountResponse {
        // Request and response types go in explicitly through typeOf, and the remaining arguments
        // are empty maps and null; for example, paymentId "p1" posts to /payment/p1/fees/byAmount.
        return zalvovikHttpClient.post(
            "/payment/$paymentId/fees/byAmount",
            emptyMap(),
            request,
            typeOf<FeesByAmountRequest>(),
            null,
            emptyMap(),
            typeOf<FeesByAmountResponse>(),
        )
    }
}
