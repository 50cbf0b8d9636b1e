/*
 * Suspends while collecting the flow into a ListCollector that wraps the listener.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class CollectAndForward(
    private val flow: Flow<Any?>,
    private val listener: ResultSource,
) {
    suspend operator fun invoke() {
        flow.collect(ListCollector(listener))
    }
}
