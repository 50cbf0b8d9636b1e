/*
 * Delivers payment actions from the socket source and switches to HTTP polling when the socket
 * flow fails.
 */
package ru.zalvovik.mobile.core.action.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.retryWhen

import ru.zalvovik.mobile.core.action.domain.PaymentAction
import ru.zalvovik.mobile.core.action.domain.PaymentActionObservable

class CompositePaymentActionObservable(
        private val socketActionsObservable: SocketActionsObservable,
        private val httpPullingActionsObservable: HttpPullingActionsObservable,
) : PaymentActionObservable {

    /**
     * If the socket flow throws, polling is retried after every error without limit, and
     * distinctUntilChanged drops any action equal to the previous one, also across the switch.
     */
    override fun observePaymentActions(): Flow<PaymentAction> = socketActionsObservable.observeActions()
            .catch { emitAll(httpPullingActionsObservable.observePaymentActions().retryWhen { _, _ -> true }) }
            .distinctUntilChanged()
}
