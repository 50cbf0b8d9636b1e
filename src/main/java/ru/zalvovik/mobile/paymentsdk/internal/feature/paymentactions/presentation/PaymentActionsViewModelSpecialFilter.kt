/*
 * Wraps an upstream flow and passes each value on to the downstream collector. When
 * processTerminalActionsOnly is set, it drops ViewAction values classed as non-terminal.
 * Collecting this flow collects the upstream through a wrapping collector that checks each emitted
 * value, and the flag is fixed at construction.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentActionsViewModelSpecialFilter<T>(
    private val upstream: Flow<T>,
    private val processTerminalActionsOnly: Boolean,
) : Flow<T> {

    private class PaymentActionsViewModelSpecialFilterCollector<T>(
        private val baseCollector: FlowCollector<T>,
        private val processTerminalActionsOnly: Boolean,
    ) : FlowCollector<T> {

        /**
         * Values that are not a ViewAction skip the classification and are always forwarded.
         */
        override suspend fun emit(value: T) {
            // Non-terminal actions are dropped when only terminal actions are processed
            if (value is ViewAction) {
                // The when is an expression with no else branch, so a new ViewAction subtype will
                // not compile until it is classified here.
                val isTerminalAction = when (value) {
                    is ViewAction.Result -> true
                    is ViewAction.Error -> true
                    is ViewAction.LoadHtml -> true
                    is ViewAction.NavigateToMainScreen -> true
                    is ViewAction.NavigateToWaitForPaymentClientConfirmationScreen -> false
                    is ViewAction.ShowInternetConnectionErrorMessage -> false
                    is ViewAction.RetryCreatePayment -> true
                }
                if (processTerminalActionsOnly && !isTerminalAction) {
                    return
                }
            }
            baseCollector.emit(value)
        }
    }

    /**
     * Each collection builds its own wrapping collector around the caller's collector, so no state
     * is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            PaymentActionsViewModelSpecialFilterCollector(
                collector,
                processTerminalActionsOnly,
            )
        )
    }

}
