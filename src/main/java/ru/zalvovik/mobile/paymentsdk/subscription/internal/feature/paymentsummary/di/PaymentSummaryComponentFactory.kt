/*
 * Assembles a PaymentSummaryDi from four shared modules: network, merchant, dradadex and web
 * payment. Each module is obtained from SingletonRegistry.getOrCreate with its class and a
 * factory, then cast to that class. The scopeId given at construction becomes the component's
 * session id.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantDiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di.QrApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di.WebPaymentComponent

internal class PaymentSummaryComponentFactory(private val scopeId: String) :
    (String) -> PaymentSummaryDi {
    /**
     * The key argument is not read; the component's id comes from scopeId alone.
     */
    override fun invoke(key: String): PaymentSummaryDi {
        // The cast with as throws ClassCastException when the registry returns an object of
        // another type.
        val netws = SingletonRegistry.getOrCreate(NetworkModule::class.java, NetworkApiFactory) as NetworkModule

        val merch = SingletonRegistry.getOrCreate(MerchantComponent::class.java, MerchantDiFactory) as MerchantComponent

        val cyber = SingletonRegistry.getOrCreate(
            DradadexModule::class.java,
            DradadexComponentFactory
        ) as DradadexModule

        val webpy = SingletonRegistry.getOrCreate(WebPaymentComponent::class.java, QrApiFactory) as WebPaymentComponent

        // Arguments are positional, so they must keep the order of the PaymentSummaryDi
        // parameters: scope id, network, merchant, web payment, dradadex.
        return PaymentSummaryDi(
            scopeId,
            netws,
            merch,
            webpy,
            cyber,
        )
    }
}
