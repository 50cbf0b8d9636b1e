/*
 * Builds the PaymentSummaryApi from the Retrofit instance that the component's network
 * dependencies hold. Each call to invoke runs retrofit.create again.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryApi

internal class PaymentSummaryApiProvider(
    private val component: PaymentSummaryDi
) : () -> PaymentSummaryApi {
    override fun invoke(): PaymentSummaryApi = component.run {
        val retrofit = networkDependencies.retrofit
        retrofit.create(PaymentSummaryApi::class.java)
    }
}
