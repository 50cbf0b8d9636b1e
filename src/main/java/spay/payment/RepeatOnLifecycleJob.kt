/*
 * Runs loadScreenStateJob on the flow each time the holder reaches the given lifecycle state,
 * cancels it when that state is left, and suspends until the lifecycle is destroyed.
 */
package spay.payment

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwnerHolder.repeatOnLifecycleJob(
    lifecycleState: Lifecycle.State,
    flow: Flow<T>,
    stateHolder: MessageHandler,
    context: Context,
) {
    this.repeatOnLifecycle(lifecycleState) {
        flow.loadScreenStateJob(
            stateHandler = stateHolder,
            context = context,
        )
    }
}
