/*
 * Creates a PaymentSummaryRepository from a PaymentSummaryDi. It reads each lazy dependency on the
 * component, casts it to the type the repository needs, and uses the component's sessionId as the
 * payment id.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryApi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryRepository
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data.MerchantInfoStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.data.SubscriptionQrApi

internal class PaymentSummaryRepositoryProvider(
    private val component: PaymentSummaryDi
) : () -> PaymentSummaryRepository {
    /**
     * Every invoke makes a new repository, so its cached summary is per instance. Reading a Lazy's
     * value initializes it on first access, and a failed cast throws ClassCastException.
     */
    override fun invoke(): PaymentSummaryRepository = component.run {
        PaymentSummaryRepository(
            paymentId = sessionId,
            api = viewModelLazy.value as PaymentSummaryApi,
            merchantRepository = merchantDependencies.lazyHolder.value as MerchantInfoStorage,
            webPaymentRepository = webPaymentDependencies.lazyValue.value as SubscriptionQrApi,
            dradadexWrapper = dradadexDependencies.wrapperLazy.value as DradadexWrapper,
        )
    }
}
