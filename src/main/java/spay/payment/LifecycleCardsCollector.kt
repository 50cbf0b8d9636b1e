/*
 * Starts a CardsCollectBlock over the flow and the store each time the view model's lifecycle
 * reaches the given state, and cancels it when the lifecycle drops below that state. `run`
 * suspends until the lifecycle is destroyed.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCardsCollector(
    private val viewModel: StateStore,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val store: CardsStore,
) {
    suspend fun run() {
        viewModel.repeatOnLifecycle(
            state = state,
            block = CardsCollectBlock(
                flow,
                null,
                store
            )
        )
    }
}
