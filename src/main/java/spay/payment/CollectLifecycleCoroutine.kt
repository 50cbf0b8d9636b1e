/*
 * Runs CollectLifecycleBlock for the flow and listener whenever the owner's lifecycle is at least
 * the given state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class CollectLifecycleCoroutine(
    private val owner: ResultSource,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val listener: ResultSource,
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the block when the state is left and starts it again on
        // re-entry.
        owner.repeatOnLifecycle(state) {
            CollectLifecycleBlock(flow, listener)()
        }
    }
}
