/*
 * Wraps a downstream flow collector and forwards emitted payment actions to it, dropping
 * non-terminal ones when processTerminalActionsOnly is true.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionData

internal class ActionFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val processTerminalActionsOnly: Boolean,
) : FlowCollector<T> {

    // Passes every action through unless only terminal actions are wanted
    override suspend fun emit(value: T) {
        // Every value must be a PaymentActionData at runtime or this cast throws; for example,
        // with the flag true, a non-terminal action is dropped.
        if ((value as PaymentActionData).isTerminal || !processTerminalActionsOnly) {
            downstream.emit(value)
        }
    }
}
