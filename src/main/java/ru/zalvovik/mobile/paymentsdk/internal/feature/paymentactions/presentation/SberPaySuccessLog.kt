package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/** Лог колбека на успешную оплату с помощью SberPay. */
internal object SberPaySuccessLog : () -> String {
    /**
     * Fixed message for the success callback; no payment data is included.
     */
    override fun invoke(): String {
        return "SberPay success"
    }
}
