/*
 * Starts CollectEventsJob over the StateFlow each time the owner's lifecycle reaches the given
 * state and cancels it when the lifecycle falls below that state. collect returns only once the
 * lifecycle is destroyed.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class LifecycleStateCollector3(
    private val viewModelOwner: LifecycleOwnerHolder,
    private val lifecycleState: Lifecycle.State,
    private val stateFlow: StateFlow<*>,
    private val stateHolder: MessageHandler,
) {
    suspend fun collect() {
        viewModelOwner.repeatOnLifecycle(lifecycleState, CollectEventsJob(stateFlow, stateHolder))
    }
}
