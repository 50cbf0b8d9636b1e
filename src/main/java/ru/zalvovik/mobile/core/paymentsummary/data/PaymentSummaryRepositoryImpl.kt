/*
 * Loads the summary of one payment over HTTP. The payment id is fixed when the object is built and
 * forms the request path, and the optional auth token is sent as a header.
 */
package ru.zalvovik.mobile.core.paymentsummary.data

import ru.zalvovik.mobile.core.utils.filterNullValues
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.paymentsummary.domain.PaymentSummary
import ru.zalvovik.mobile.core.paymentsummary.domain.PaymentSummaryRepository

internal class PaymentSummaryRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient
) : PaymentSummaryRepository {

    /**
     * A null token goes through filterNullValues in the header map before reaching the client. The
     * return type comes from get<PaymentSummary>, which must match the interface's PaymentSummary.
     */
    override suspend fun getPaymentSummary(authToken: String?) = zalvovikHttpClient.get<PaymentSummary>(
        path = "/payment/$paymentId/summary",
        additionalHeaders = mapOf("X-Auth-Token" to authToken).filterNullValues()
    )

}
