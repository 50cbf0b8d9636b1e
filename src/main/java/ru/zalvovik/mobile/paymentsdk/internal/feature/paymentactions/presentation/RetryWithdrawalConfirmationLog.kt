/*
 * Supplies the fixed log text for a click on retrying withdrawal confirmation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

internal object RetryWithdrawalConfirmationLog : () -> String {
    override fun invoke(): String {
        return "User clicked on retry Confirm Withdrawal"
    }
}
