/*
 * Builds a new WebPaymentComponent on each invocation around the NetworkModule taken from
 * SingletonRegistry by class key. NetworkApiFactory is passed along to build that module when the
 * registry has none.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule

internal object QrApiFactory : () -> WebPaymentComponent {

    override fun invoke(): WebPaymentComponent =
            WebPaymentComponent(
                SingletonRegistry.getOrCreate(
                    NetworkModule::class.java,
                    NetworkApiFactory
                )
            )

}
