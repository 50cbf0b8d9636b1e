package ru.jalnovio.mirpay.sdk.api.payment

import android.content.Intent
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentResult

/**
 * Читает результат оплаты из интента, с которым мобильное приложение Мир Pay возвращает управление
 */
class PaymentResultParser private constructor() {

    companion object {
        const val EXTRA_PAYMENT_RESULT = "paymentResult"

        /**
         * A missing or blank result yields null, which callers treat as a cancelled payment.
         */
        fun parse(intent: Intent): PaymentResult? =
            intent.getStringExtra(EXTRA_PAYMENT_RESULT)?.takeIf { it.isNotBlank() }?.let(::PaymentResult)
    }
}
