/*
 * Feeds StateFlow values to an IntCollector; run ends only by cancellation.
 */
package spay.payment

import kotlinx.coroutines.flow.StateFlow

class CollectStateSuspend(
    private val flow: StateFlow<Any?>,
    private val owner: IntOwner,
) {
    suspend fun run() {
        flow.collect(IntCollector(owner))
    }
}
