package ru.zalvovik.mobile.core.paymentsummary.domain

/**
 * Интерфейс репозитория для получения сводки по платежу.
 */
internal interface PaymentSummaryRepository {

    /**
     * Функция загрузки сводки по платежу.
     *
     * @param authToken Токен авторизации, передаётся в заголовке X-Auth-Token.
     */
    suspend fun getPaymentSummary(authToken: String? = null): PaymentSummary
}
