/*
 * Supplies the log text for the OTP SMS resend result when the user asks to resend.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onRetrySendSmsCodeForOtpResult].
 */
internal object RetrySmsOtpLog : () -> String {
    override fun invoke(): String {
        return "User clicked on retry sending message for otp action"
    }
}
