/*
 * Loads the summary for one paymentId once and keeps it in memory, saving the merchant name to
 * MerchantInfoStorage as a side effect.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data.MerchantInfoStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.data.SubscriptionQrApi

internal class PaymentSummaryRepository(
    internal val paymentId: String,
    private val api: PaymentSummaryApi,
    internal val webPaymentRepository: SubscriptionQrApi,
    dradadexWrapper: DradadexWrapper,
    private val merchantRepository: MerchantInfoStorage,
) {

    /**
     * Volatile makes a summary written by one thread visible to reads on other threads.
     */
    @Volatile
    private var cachedSummary: PaymentSummary? = null

    suspend fun getSummary(): PaymentSummary {
        // Once a summary is cached, calls return it without touching the network or the merchant
        // storage.
        cachedSummary?.let { return it }
        // No auth token is sent. If the call throws, nothing is cached and the merchant name is
        // not saved, so the next call tries again.
        val summary = api.fetchSummary(paymentId, null).data
        cachedSummary = summary
        merchantRepository.saveMerchantName(summary.merchantName)

        return summary
    }
}
