/*
 * Supplies the log text for the withdrawal confirmation retry result when the user cancels.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onRetryCompleteWithdrawalConfirmationResult].
 */
internal object RetryWithdrawalCancelledLog : () -> String {
    override fun invoke(): String {
        return "User cancelled confirming withdrawal"
    }
}
