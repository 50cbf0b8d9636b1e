/*
 * Polls the payment action repository at a fixed interval and exposes the results as a cold Flow,
 * so each collector starts its own loop. Each pass fetches one action, emits it if it is not null,
 * and then sleeps. Polling ends once an emitted action is terminal or once the collecting
 * coroutine is cancelled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http

import java.util.concurrent.CancellationException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data.PaymentActionRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.isTerminal

internal class HttpPullingActionObservable(
    private val paymentActionRepository: PaymentActionRepository,
    private val optionsRepository: OptionsRepository,
    private val paymentId: String,
    loggerFactory: LoggerFactory,
) {

    private val logger = loggerFactory.create("HttpPullingActionObservable")

    fun observeActions(): Flow<PaymentAction> {
        logger.d { "Observing paymentId=$paymentId" }
        return flow {
            // The rate is read once per collection, so changes to the options while polling is
            // running do not change the interval.
            val httpPullingRate = optionsRepository.getOptions().paymentActions.httpPullingRate
            logger.d { "Http pulling rate is $httpPullingRate" }
            // Polling stops once a terminal action has been emitted
            var isTerminal = false
            while (currentCoroutineContext().isActive && !isTerminal) {
                val action = try {
                    paymentActionRepository.getAction()
                } catch (error: Throwable) {
                    // Cancellation is rethrown so the loop stops. Any other failure of the request
                    // is only logged, and polling continues at the same rate.
                    if (error is CancellationException) {
                        throw error
                    } else {
                        logger.e(error) { "Something went wrong" }
                        null
                    }
                }
                if (action != null) {
                    emit(action)
                    // The terminal check runs after emit, so the terminal action itself still
                    // reaches the collector before the loop stops.
                    isTerminal = action.isTerminal()
                }
                // This delay also runs after a terminal emission. For example, with a rate of 2000
                // the flow completes only about two seconds after the last action.
                delay(httpPullingRate)
            }
        }
    }
}
