/*
 * Runs StateFlowCollector over the state flow while the host is at least minState. It is cancelled
 * below that state and restarted on return.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

final class RepeatOnLifecycleCoroutine(val lifecycleOwner: LifecycleHost, val minState: Lifecycle.State, val flow: kotlinx.coroutines.flow.StateFlow<*>, val host: LifecycleHost) {
    suspend operator fun invoke() { lifecycleOwner.repeatOnLifecycle(minState) { StateFlowCollector(flow, null, host)() } }
}
