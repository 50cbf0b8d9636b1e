/*
 * Supplies the log text for the interrupt dialog result when the user cancels payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onInterruptPaymentDialogResult].
 */
internal object OnInterruptPaymentCancelledLog : () -> String {
    override fun invoke(): String {
        return "User cancelled payment"
    }
}
