/*
 * Collects flow and passes each value to a TextEmitter built around the PhoneNumberFragment sink.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class CollectFlowJob2(
    private val flow: Flow<Any?>,
    private val sink: PhoneNumberFragment,
) {
    suspend fun run() {
        val collector = TextEmitter(activityCallback = sink)
        flow.collect(collector)
    }
}
