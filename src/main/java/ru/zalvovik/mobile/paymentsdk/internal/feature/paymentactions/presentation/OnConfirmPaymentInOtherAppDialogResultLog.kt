/*
 * Supplies the log text for the other-app confirmation dialog result, which reports an OK click.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.onConfirmPaymentInOtherAppDialogResult].
 */
internal object OnConfirmPaymentInOtherAppDialogResultLog : () -> String {
    override fun invoke(): String {
        return "User clicked on OK button"
    }
}
