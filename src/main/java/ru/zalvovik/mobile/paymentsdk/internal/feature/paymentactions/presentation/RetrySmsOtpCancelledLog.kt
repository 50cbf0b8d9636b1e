/*
 * Supplies the log text for the OTP SMS resend result when the user cancels the resend.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onRetrySendSmsCodeForOtpResult].
 */
internal object RetrySmsOtpCancelledLog : () -> String {
    override fun invoke(): String {
        return "User cancelled resending message for otp action"
    }
}
