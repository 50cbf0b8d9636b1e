/*
 * Supplies the log text for the dc3ds SMS resend result when the user asks to resend.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onRetrySendSmsCodeForDc3dsResult].
 */
internal object RetrySmsDc3dsLog : () -> String {
    override fun invoke(): String {
        return "User clicked on retry sending message for dc3ds"
    }
}
