/*
 * Each time the owner reaches the given state, CollectAndForward starts over the flow toward the
 * presenter. It is cancelled when the owner drops below that state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector2(
    private val owner: ResultSource,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val presenter: ResultSource,
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(state, CollectAndForward(flow, presenter))
    }
}
