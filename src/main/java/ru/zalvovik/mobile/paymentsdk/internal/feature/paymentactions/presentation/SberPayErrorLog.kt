/*
 * Builds a log line from a SberPay payment result, showing the merchant error it carries.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import spay.sdk.api.PaymentResult

/**
 * Лог ошибки при оплате с помощью SberPay.
 */
internal class SberPayErrorLog(
    private val result: PaymentResult
) : () -> String {
    override fun invoke(): String {
        // The result must be PaymentResult.Error; any other subtype makes this cast throw
        // ClassCastException when the text is built.
        return "SberPay PaymentError = ${(result as PaymentResult.Error).merchantError}"
    }
}
