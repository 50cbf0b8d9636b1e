/*
 * Starts FlowCollectBlock over a plain Flow whenever the owner's lifecycle reaches the given state
 * and cancels it below that state. collect suspends until destruction.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleStateFlowCollector(
    private val lifecycleOwner: LogsFragment,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collectorTarget: LogsFragment
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState, FlowCollectBlock(flow, collectorTarget))
    }
}
