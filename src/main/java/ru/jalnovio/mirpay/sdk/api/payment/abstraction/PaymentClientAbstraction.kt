package ru.jalnovio.mirpay.sdk.api.payment.abstraction

import android.content.Intent
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentToken

/**
 * Модуль СМПС: оплата через мобильное приложение Мир Pay
 */
interface PaymentClientAbstraction {

    /**
     * Разорвать связку приложения интегратора с приложением Mир Pay
     */
    suspend fun unregisterClient()

    /**
     * Сформировать интент для оплаты с помощью мобильного приложения Mир Pay
     */
    suspend fun createPaymentIntent(paymentToken: PaymentToken): Intent
}
