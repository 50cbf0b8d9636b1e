/*
 * Supplies the log text for the dc3ds SMS resend result when the user cancels the resend.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onRetrySendSmsCodeForDc3dsResult].
 */
internal object RetrySmsDc3dsCancelledLog : () -> String {
    override fun invoke(): String {
        return "User cancelled resending message for dc3ds"
    }
}
