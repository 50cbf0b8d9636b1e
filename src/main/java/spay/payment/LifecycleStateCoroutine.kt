package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает flow, пока жизненный цикл владельца находится в состоянии lifecycleState
 */
internal fun LifecycleStateCoroutine(
    owner: ViewModelRef,
    lifecycleState: Lifecycle.State,
    flow: Flow<PaySheetState>,
    owner2: ViewModelRef
): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(lifecycleState, StateCollectJob(flow, null, owner2))
}
