package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/** Лог колбека на отмену оплаты с помощью SberPay. */
internal object SberPayCancelledLog : () -> String {
    /**
     * Fixed message for the cancel callback; no payment data is included.
     */
    override fun invoke(): String {
        return "SberPay cancelled"
    }
}
