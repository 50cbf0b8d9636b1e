/*
 * Collects the state flow and passes each value to the StateHandler through a
 * StateHandlerCollector; it suspends until cancelled.
 */
package spay.payment

import kotlinx.coroutines.flow.StateFlow

class CollectFlowJob(
    private val state: StateFlow<Any?>,
    private val collector: StateHandler
) {
    suspend fun run() {
        state.collect(StateHandlerCollector(collector))
    }
}
