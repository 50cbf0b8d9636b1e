/*
 * Supplies the fixed log text for handleSberPay as a no-argument function, built when invoked.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/**
 * Лог [PaymentActionsViewModel.handleSberPay].
 */
internal object HandleSberPayLog : () -> String {
    override fun invoke(): String {
        return "handleSberPay"
    }
}
