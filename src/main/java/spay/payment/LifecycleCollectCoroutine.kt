/*
 * Runs LifecycleFlowCollector on the fragment's lifecycle. It restarts each time the fragment
 * reaches state and is cancelled when the fragment drops below it.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

final class LifecycleCollectCoroutine(val owner: LinkFragment, val state: Lifecycle.State, val flow: Flow<*>, val fragment: LinkFragment) {
    suspend operator fun invoke() { owner.repeatOnLifecycle(state) { LifecycleFlowCollector(flow, null, fragment)() } }
}
