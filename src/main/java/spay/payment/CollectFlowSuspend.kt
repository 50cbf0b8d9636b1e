/*
 * Suspends while collecting the flow, giving each value to a LinkSpanCollector.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class CollectFlowSuspend(
    private val flow: Flow<Any?>,
    private val collector: LinkSpanOwner,
) {
    suspend fun run() {
        flow.collect(LinkSpanCollector(collector))
    }
}
