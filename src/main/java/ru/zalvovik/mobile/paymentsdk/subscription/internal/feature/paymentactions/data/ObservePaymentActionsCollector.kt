/*
 * Streams payment actions from the repository's observable into a caller's collector, passing them
 * through MappedActionFlow first; the call suspends for as long as the source flow runs.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction

internal class ObservePaymentActionsCollector(
    private val repository: CompositeActionObservableImpl
) {

    suspend operator fun invoke(collector: FlowCollector<PaymentAction>) {
        collector.emitAll(MappedActionFlow(repository.paymentActionObservable.observePaymentActions()))
    }
}
