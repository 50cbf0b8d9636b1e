/*
 * Collects flow and sends each value to a DetailsEmitter that has the ButtonsBinding as its
 * callback.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class CollectFlowJobUo(
    private val flow: Flow<Any?>,
    private val sink: ButtonsBinding,
) {

    suspend fun run() {
        val collector = DetailsEmitter(activityCallback = sink)
        flow.collect(collector)
    }
}
