/*
 * Each time the owner's lifecycle reaches the given state, this starts a StateCollectBlock that
 * feeds the flow into the target holder, and cancels it below that state. `run` suspends until the
 * lifecycle is destroyed.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwnerHolder,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val target: LifecycleOwnerHolder,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(
            state = state,
            block = StateCollectBlock(flow, null, target)
        )
    }
}
