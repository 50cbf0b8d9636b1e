/*
 * Runs collectCardsState from source into collector whenever owner reaches state and cancels it
 * when owner drops below state; it suspends until owner is destroyed.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectCardsStateOnLifecycle(
        owner: LinkFragment,
        state: Lifecycle.State,
        source: Flow<T>,
        collector: ChangeListener,
) = owner.repeatOnLifecycle(state) {
    collectCardsState(
            source,
            collector
    )
}
