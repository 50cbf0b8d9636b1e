/*
 * Creates the CompositeActionObservableImpl that ObservePaymentActionsCollector reads from,
 * combining the action component's observable with the logger component's storage.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.CompositeActionObservableImpl

internal class PaymentActionRepositoryProvider(
    private val component: PaymentActionsComponent
) : () -> CompositeActionObservableImpl {

    override fun invoke(): CompositeActionObservableImpl {
        // Each invocation builds a new instance, while the observable and storage come from the
        // components.
        val loggerStorage = component.loggerComponent.storageLazy.value
        val paymentActionObservable = component.actionComponent.paymentActionObservable
        return CompositeActionObservableImpl(paymentActionObservable, loggerStorage)
    }
}
