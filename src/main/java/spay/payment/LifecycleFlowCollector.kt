/*
 * Collects flow into handler each time owner reaches state; repeatOnLifecycle cancels collection
 * below that state and suspends until destruction.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector(
    private val owner: ScreenLifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any>,
    private val handler: FlowValueHandler
) {

    suspend fun run() {
        owner.repeatOnLifecycle(state, FlowValueCollectBlock(flow, handler))
    }
}
