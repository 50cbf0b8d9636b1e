package ru.jalnovio.mirpay.sdk.api.payment

/**
 * Коды ошибок работы со СМПС
 */
enum class PaymentErrorCode(val value: Int) {

    /**
     * Внутренняя ошибка
     */
    INTERNAL_ERROR(1),
    /**
     * Нет доступной карты для оплаты
     */
    NO_AVAILABLE_PAYMENT_CARD(
        2),
    /**
     * Нет доступной карты для оплаты в режиме токен в карте
     */
    NO_AVAILABLE_PAYMENT_CARD_TUK(
        3);

    /**
     * Linear search over all entries. An unknown code yields null, not an exception.
     */
    companion object {

        /**
         * Предоставляет значение ошибки соответствующее коду
         */
        fun fromValue(code: Int): PaymentErrorCode? =
            values().firstOrNull { it.value == code }
    }
}
