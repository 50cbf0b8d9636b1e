/*
 * While activity's lifecycle is at least lifecycleState, collects flow into a
 * RedirectFlowCollector2 that reports to activityCallback and has no fragment callback.
 * repeatOnLifecycle cancels collection below that state and starts a new collector each time the
 * state is reached again.
 */
package spay.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

class LifecycleCollector2(
    private val activity: RedirectActivity,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val activityCallback: RedirectActivity,
) {

    suspend fun run() {
        activity.repeatOnLifecycle(lifecycleState) {
            val collector = RedirectFlowCollector2(
                flow = flow,
                fragmentCallback = null,
                activityCallback = activityCallback,
            )
            flow.collect(collector)
        }
    }
}
