/*
 * Each time the owner reaches the given state, a CollectBlock starts collecting the flow into the
 * listener. It is cancelled when the owner drops below that state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector2(
    private val owner: CardsRepository,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val collector: ChangeListener,
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(state, CollectBlock(flow, collector))
    }
}
