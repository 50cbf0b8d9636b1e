package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusStoreFactory2

/**
 * Every invocation builds a new factory, reading each dependency from the component at that
 * moment.
 */
internal class StatusStoreProvider(private val component: PaymentStatusComponent2) : () -> StatusStoreFactory2 {
    override fun invoke(): StatusStoreFactory2 =
        StatusStoreFactory2(
            component.paymentId,
            component.utilComponent.thirdLazy.value,
            component.utilComponent.secondLazy.value,
            component.status,
            component.webPaymentComponent.lazyValue.value,
            component.utilComponent.context,
            component.loggerComponent.storageLazy.value
        )
}
