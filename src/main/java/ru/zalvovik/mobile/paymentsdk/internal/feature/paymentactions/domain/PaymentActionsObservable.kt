/*
 * Declares a Flow-based source of PaymentActionData for a payment summary that may be null.
 * closeOnTerminalAction defaults to true.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain

import kotlinx.coroutines.flow.Flow

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal interface PaymentActionsObservable {
    fun observeActions(
        paymentSummary: PaymentSummary?,
        closeOnTerminalAction: Boolean = true
    ): Flow<PaymentActionData>
}
