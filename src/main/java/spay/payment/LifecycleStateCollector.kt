/*
 * While owner is at least in state, flow is collected through ChangeCollectBlock with handler and
 * target, restarting on each re-entry into state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStateCollector(
    private val owner: LifecycleOwnerRef,
    private val state: Lifecycle.State,
    private val flow: Flow<Any>,
    private val handler: ChangeListener,
    private val target: LifecycleOwnerRef
) {

    suspend fun run() {
        owner.repeatOnLifecycle(state, ChangeCollectBlock(flow, handler, target))
    }
}
