/*
 * Offers three ways to start a SberPay pocket payment. Each builds a StartPocketRequest and sends
 * it through WebPaymentApiService.startPocketPayment. The caller supplies the payment id and
 * PaymentSummary, DradadexWrapper supplies the session id, and PaymentRepository supplies the
 * return deeplink where one is sent. The class keeps no state between calls, so the methods can
 * run in any order.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

/**
 * Every request goes to startPocketPayment with the summary's channel and current Dradadex
 * session id; only the fields below differ.
 */
internal class SberPayRepository(
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val paymentRepository: PaymentRepository,
) {

    /**
     * Uses a saved pocket: sends its id, leaves rememberPocket null, takes the phone from the
     * summary, and sends the return deeplink.
     */
    suspend fun payWithExistingPocket(sberbankPocketId: String, paymentId: String, paymentSummary: PaymentSummary) {
        webPaymentApiService.startPocketPayment(
            paymentId = paymentId,
            body = StartPocketRequest(
                channel = paymentSummary.channel,
                null,
                rememberPocket = null,
                pocketName = paymentSummary.customerPhone,
                appDeepLink = paymentRepository.generateReturnDeeplink(),
                dradadexTid = dradadexWrapper.getSessionId(),
                sberPocketId = sberbankPocketId,
            ),
        )
    }

    /**
     * Unlike the other two methods, this one sends the caller's phone number as pocketName instead
     * of the summary's customerPhone. It sets no appDeepLink, so no return deeplink is generated.
     * The caller's rememberPocket choice is passed through unchanged.
     */
    suspend fun sendInvoiceViaPush(phoneNumber: String, paymentId: String, rememberPocket: Boolean, paymentSummary: PaymentSummary) {
        webPaymentApiService.startPocketPayment(
            paymentId = paymentId,
            body = StartPocketRequest(
                channel = paymentSummary.channel,
                null,
                rememberPocket = rememberPocket,
                dradadexTid = dradadexWrapper.getSessionId(),
                pocketName = phoneNumber,
            ),
        )
    }

    /**
     * Takes the phone from the summary and sends the return deeplink. It also marks appInstalled
     * with SBOL_APP, which only this method sets. rememberPocket comes from the caller, as in the
     * push variant.
     */
    suspend fun sendInvoiceViaSbolDeeplink(paymentId: String, paymentSummary: PaymentSummary, rememberPocket: Boolean) {
        webPaymentApiService.startPocketPayment(
            paymentId = paymentId,
            body = StartPocketRequest(
                channel = paymentSummary.channel,
                null,
                rememberPocket = rememberPocket,
                pocketName = paymentSummary.customerPhone,
                appDeepLink = paymentRepository.generateReturnDeeplink(),
                dradadexTid = dradadexWrapper.getSessionId(),
                appInstalled = SBOL_APP,
            ),
        )
    }

    private companion object {

        /**
         * The only value that this class passes as appInstalled.
         */
        const val SBOL_APP = "SBOL"
    }
}
