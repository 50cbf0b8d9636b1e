package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

/** Лог колбека на процесс оплаты с помощью SberPay. */
internal object SberPayProcessingLog : () -> String {
    /**
     * Fixed message for the processing callback; no payment data is included.
     */
    override fun invoke(): String {
        return "SberPay processing"
    }
}
