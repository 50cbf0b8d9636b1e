/*
 * Fixed log message text for a QR code action without a selected bank.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation

internal object NullBankQrCodeMessage : () -> String {
    override fun invoke(): String = "selected bank is null in QrCode action"
}
