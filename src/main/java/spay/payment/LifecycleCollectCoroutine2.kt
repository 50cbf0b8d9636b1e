package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает flow, пока жизненный цикл владельца находится в состоянии lifecycleState
 */
fun LifecycleCollectCoroutine2(
    owner: LifecycleOwnerRef,
    lifecycleState: Lifecycle.State,
    flow: Flow<PaymentState>,
    owner2: LifecycleOwnerRef
): suspend CoroutineScope.() -> Unit = {
    owner.repeatOnLifecycle(lifecycleState, FlowCollectJob(flow, null, owner2))
}
