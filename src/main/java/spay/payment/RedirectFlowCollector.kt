/*
 * Runs RedirectFlowBlock over the flow each time the activity reaches the given lifecycle state.
 * repeatOnLifecycle cancels the block whenever the activity drops below that state.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

class RedirectFlowCollector(
    private val activity: RedirectActivity,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val hostActivity: RedirectActivity
) {
    suspend fun collect() {
        activity.repeatOnLifecycle(
            lifecycleState
        ) {
            RedirectFlowBlock(flow, hostActivity).run()
        }
    }
}
