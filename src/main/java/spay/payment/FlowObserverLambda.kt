/*
 * Collects flow to completion, passing each value through FlowCollectorWrapper to collector.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class FlowObserverLambda(
    private val flow: Flow<Any>,
    private val collector: ObserverCollector
) {

    suspend fun run() {
        flow.collect(FlowCollectorWrapper(collector))
    }
}
