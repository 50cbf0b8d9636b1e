package ru.zalvovik.mobile.core.paymentdetails.domain

/**
 * Сервис для получения реквизитов платежа.
 */
internal interface PaymentDetailsRepository {

    /**
     * Возвращает юридическую информацию по операции.
     */
    suspend fun getLegalInfo(): LegalInfo

    /**
     * Возвращает список реквизитов по операции.
     */
    suspend fun getPaymentDetails(): List<PaymentDetail>
}
