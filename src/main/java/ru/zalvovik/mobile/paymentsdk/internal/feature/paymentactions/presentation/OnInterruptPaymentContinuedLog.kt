/*
 * Supplies the log text for the interrupt dialog result when payment goes on.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onInterruptPaymentDialogResult].
 */
internal object OnInterruptPaymentContinuedLog : () -> String {
    override fun invoke(): String {
        return "Use continued payment"
    }
}
