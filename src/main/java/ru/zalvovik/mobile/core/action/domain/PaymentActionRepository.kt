package ru.zalvovik.mobile.core.action.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.api.ApiException

/**
 * Интерфейс для получения действий по платежу, необходимого в процессе проведения платежа.
 * @see PaymentAction
 */
interface PaymentActionRepository {

    /**
     * Получение действий в зависимости от событий, произошедших в рамках платежа.
     * @param authToken токен авторизации.
     * @return [PaymentAction] действие по платежу. В зависимости от типа требуемого действия, содержит:
     *
     * Для [ActionType.INTERACT]:
     * 1. url - ссылка для отображения в рамках [WebView].
     * 2. params - словарь параметров для отображения страницы на [WebView].
     *    Ключ - имя параметра, значение - его значение.
     * 3. title - заголовок экрана редиректа на [WebView].
     *
     * Для статусов [ActionType.SUCCESS], [ActionType.FAIL], [ActionType.UNKNOWN]:
     * - message - описание ошибки;
     * - failType - тип ошибки;
     * - isRepeatableForPaymentId - флаг, позволяющий определить, можно ли проводить платеж с таким же
     * paymentId, что и текущий.
     */
    @Throws(ApiException::class, CancellationException::class)
    suspend fun getAction(authToken: String? = null): PaymentAction

}
