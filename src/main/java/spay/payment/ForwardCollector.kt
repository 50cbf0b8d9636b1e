/*
 * Suspends while collecting the flow into a ButtonEnabledCollector3 that wraps the listener.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class ForwardCollector(
    private val flow: Flow<Any?>,
    private val listener: ResultListener,
) {
    suspend operator fun invoke() {
        flow.collect(ButtonEnabledCollector3(listener))
    }
}
