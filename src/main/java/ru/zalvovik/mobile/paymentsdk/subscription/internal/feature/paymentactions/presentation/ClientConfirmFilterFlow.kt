/*
 * Wraps another FlowCollector and forwards only some PaymentActionData to it. Success and Fail
 * always pass through, and every other action passes only when client confirmation is not
 * required.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionData

internal class ClientConfirmFilterFlow(
    private val delegate: FlowCollector<PaymentActionData>,
    private val clientConfirmationRequired: Boolean,
) : FlowCollector<PaymentActionData> {

    override suspend fun emit(value: PaymentActionData) {
        when {
            // There is no else branch, so any other action is dropped silently while
            // clientConfirmationRequired is true.
            value.action is PaymentAction.Success
                || value.action is PaymentAction.Fail
                || !clientConfirmationRequired -> {
                    delegate.emit(value)
            }
        }
    }
}
