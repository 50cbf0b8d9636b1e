package ru.zalvovik.mobile.core.action.domain

import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для получения действий по платежу, необходимого в процессе проведения платежа.
 *
 * @see PaymentAction
 * @see PaymentActionRepository
 */
public interface PaymentActionObservable {

    /**
     * Получение [Flow] [PaymentAction].
     *
     * @return поток [PaymentAction].
     */
    public fun observePaymentActions(): Flow<PaymentAction>

}
