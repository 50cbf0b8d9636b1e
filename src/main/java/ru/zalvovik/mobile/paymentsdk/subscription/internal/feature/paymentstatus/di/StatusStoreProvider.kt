/*
 * Builds a StatusStoreFactory from the payment status component. The payment id and status pass
 * straight through, while the lazy dependencies are read through value, so the first invoke
 * creates any that do not exist yet.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusStoreFactory

internal class StatusStoreProvider(private val component: PaymentStatusComponent) : () -> StatusStoreFactory {
    override fun invoke(): StatusStoreFactory =
        StatusStoreFactory(
            component.paymentId,
            component.utilComponent.thirdLazy.value,
            component.utilComponent.secondLazy.value,
            component.status,
            component.webPaymentComponent.lazyValue.value,
            component.utilComponent.context,
            component.loggerComponent.storageLazy.value
        )
}
