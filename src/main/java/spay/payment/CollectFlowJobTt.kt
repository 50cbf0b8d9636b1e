/*
 * Collects flow and sends each value to a StatusVisibilityCollector that has the StatusSink as its
 * callback.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class CollectFlowJobTt(
    private val flow: Flow<Any?>,
    private val sink: StatusSink,
) {

    suspend fun run() {
        val collector = StatusVisibilityCollector(callback = sink)
        flow.collect(collector)
    }
}
