/*
 * Collects the flow only while the owner is at least in minActiveState, and restarts collection
 * each time the owner re-enters that state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.collectLifecycleFlow(
    minActiveState: Lifecycle.State,
    sharedFlow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    repeatOnLifecycle(minActiveState) {
        sharedFlow.collect { collect(it) }
    }
}
