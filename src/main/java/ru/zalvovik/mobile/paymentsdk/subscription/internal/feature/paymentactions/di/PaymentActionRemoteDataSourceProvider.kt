/*
 * Builds a PaymentActionRemoteDataSource from the component's session token and the API held in
 * actionLazy; each invocation creates a new data source.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data.PaymentActionRemoteDataSource

internal class PaymentActionRemoteDataSourceProvider(
    private val component: PaymentActionsComponent
) : () -> PaymentActionRemoteDataSource {

    override fun invoke(): PaymentActionRemoteDataSource {
        return PaymentActionRemoteDataSource(
            component.sessionToken,
            component.actionLazy.value
        )
    }
}
