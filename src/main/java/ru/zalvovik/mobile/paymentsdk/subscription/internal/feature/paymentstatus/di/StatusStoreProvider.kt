package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusStoreFactory2

/**
 * Every invocation builds a new factory, reading each dependency from the component at that
 * moment.
 */
internal class StatusStoreProvider(private val component: PaymentStatusComponent2) : () -> StatusStoreFactory2 {
    override fun invoke(): StatusStoreFactory2 =
        StatusStoreFactory2(
            paymentId = component.paymentId,
            storeFactory = component.utilComponent.thirdLazy.value,
            useCasesProvider = component.utilComponent.secondLazy.value,
            logger = component.loggerComponent.logger.value,
            initialState = component.status,
            subscriptionQrApi = component.webPaymentComponent.subscriptionQrApi.value,
            context = component.utilComponent.context
        )
}
