/*
 * Supplies a PaymentActionApi built by the network component's Retrofit instance; each invocation
 * calls create again.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data.PaymentActionApi

internal class PaymentActionApiProvider(
    private val component: PaymentActionsComponent
) : () -> PaymentActionApi {

    override fun invoke(): PaymentActionApi {
        return component.networkComponent.retrofit.create(PaymentActionApi::class.java)
    }
}
