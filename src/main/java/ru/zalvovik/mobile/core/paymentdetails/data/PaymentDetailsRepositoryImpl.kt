/*
 * Fetches legal information and payment details for a single payment by sending GET requests
 * through the shared HTTP client. The payment id is fixed at construction and embedded in each
 * request path, so one instance only ever queries that one payment.
 */
package ru.zalvovik.mobile.core.paymentdetails.data

import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.paymentdetails.domain.LegalInfo
import ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetail
import ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetailsRepository

internal class PaymentDetailsRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : PaymentDetailsRepository {

    override suspend fun getLegalInfo(): LegalInfo {
        return zalvovikHttpClient.get(path = "/payment/$paymentId/legalInformation")
    }

    override suspend fun getPaymentDetails(): List<PaymentDetail> {
        return zalvovikHttpClient.get(path = "/payment/$paymentId/paymentDetails")
    }
}
