/*
 * Starts StateObserveBlock over the StateFlow whenever the owner's lifecycle reaches the given
 * state and cancels it when the lifecycle drops below that state. observe suspends until the
 * lifecycle is destroyed.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class LifecycleFlowObserver(
    private val lifecycleOwner: LogsFragment,
    private val lifecycleState: Lifecycle.State,
    private val stateFlow: StateFlow<*>,
    private val observerTarget: LogsFragment
) {
    suspend fun observe() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState, StateObserveBlock(stateFlow, observerTarget))
    }
}
