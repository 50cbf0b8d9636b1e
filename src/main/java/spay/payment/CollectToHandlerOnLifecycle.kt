/*
 * Collects source into the handler whenever owner reaches state and cancels it when owner drops
 * below state; it suspends until owner is destroyed.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectToHandlerOnLifecycle(
        owner: StatusSource,
        state: Lifecycle.State,
        source: Flow<T>,
        collector: TypeHolder,
) = owner.repeatOnLifecycle(state) {
    source.collectFlowToHandler(
            collector,
    )
}
