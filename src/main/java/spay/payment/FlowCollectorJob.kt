/*
 * Collects the flow until it completes, handing each value to a BonusCountCollector2 built around
 * the label binding.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

class FlowCollectorJob(
    private val flow: Flow<Any?>,
    private val sourceStore: LabelBinding,
) {
    suspend fun run() {
        flow.collect(BonusCountCollector2(sourceStore))
    }
}
