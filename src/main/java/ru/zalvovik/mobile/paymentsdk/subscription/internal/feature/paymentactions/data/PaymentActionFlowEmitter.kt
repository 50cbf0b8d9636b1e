/*
 * Wraps each payment action in PaymentActionData, emits it, and tells the caller whether to keep
 * collecting.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

import kotlinx.coroutines.flow.FlowCollector
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionData

internal class PaymentActionFlowEmitter(
    private val stopOnFinal: Boolean
) {
    /**
     * @return false, если [stopOnFinal] и действие финальное ([PaymentAction.Success] или [PaymentAction.Fail]),
     * иначе true.
     */
    suspend operator fun invoke(collector: FlowCollector<PaymentActionData>, action: PaymentAction): Boolean {
        // Emission happens before the stop check, so a final action is still delivered downstream.
        collector.emit(PaymentActionData(action))
        // Example: with stopOnFinal true, a Success yields false; with it false, every action
        // yields true.
        return !(stopOnFinal && when (action) {
            is PaymentAction.Fail,
            is PaymentAction.Success,
            -> true
            else -> false
        })
    }
}
