package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Собирает flow, пока жизненный цикл владельца находится в состоянии lifecycleState
 */
internal fun LifecycleOwnerCoroutine(
    owner: LifecycleOwnerHolder,
    lifecycleState: Lifecycle.State,
    flow: p0<PaySheetState>,
    handler: MessageHandler
): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(lifecycleState, CollectFlowJobTm(flow, null, handler))
}
