/*
 * Collects flow and sends each value to a SpasiboStateCollector that wraps the MessageHandler
 * sink.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class CollectFlowJobTm(
    private val flow: Flow<Any?>,
    private val sink: MessageHandler,
) {

    suspend fun run() {
        val collector = SpasiboStateCollector(sink)
        flow.collect(collector)
    }
}
