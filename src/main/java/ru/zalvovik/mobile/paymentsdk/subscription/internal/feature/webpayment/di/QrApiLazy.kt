/*
 * Creates the SubscriptionQrApi implementation from the Retrofit instance reached through the
 * component's network component, calling create again on each invocation.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webpayment.data.SubscriptionQrApi

internal class QrApiLazy(
    private val apiFactory: WebPaymentComponent,
) : () -> SubscriptionQrApi {

    override fun invoke(): SubscriptionQrApi =
            apiFactory
            .networkComponent
            .retrofit
            .create(SubscriptionQrApi::class.java)

}
