/*
 * Polls the repository at the rate taken from options. Each fetched action is emitted, and polling
 * stops after a terminal action or on cancellation.
 */
package ru.zalvovik.mobile.core.action.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

import ru.zalvovik.mobile.core.action.domain.PaymentAction
import ru.zalvovik.mobile.core.action.domain.PaymentActionRepository
import ru.zalvovik.mobile.core.action.domain.isTerminal
import ru.zalvovik.mobile.core.options.domain.OptionsRepository

class HttpPullingActionsObservable(
        private val paymentActionRepository: PaymentActionRepository,
        private val optionsRepository: OptionsRepository,
) {

    fun observePaymentActions(): Flow<PaymentAction> = flow {
        // Read once per collection, so later option changes do not affect a running poll.
        val rate = optionsRepository.getOptions().paymentActions.httpPullingRate
        var terminal = false
        while (currentCoroutineContext().isActive && !terminal) {
            // Fetch failures are swallowed and retried on the next pass, but cancellation is
            // rethrown so the flow stops.
            runCatching {
                paymentActionRepository.getAction()
            }
                    .onFailure { if (it is CancellationException) throw it }
                    .onSuccess { action ->
                        emit(action)
                        terminal = action.isTerminal()
                    }
            // Also runs after a terminal action, so the flow completes one interval after emitting
            // it.
            delay(rate)
        }
    }
}
