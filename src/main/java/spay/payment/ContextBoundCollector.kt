/*
 * Collects flow into a ContextLabelCollector wired to the context and the LabelBinding, but only
 * while owner's lifecycle is at least lifecycleState. repeatOnLifecycle cancels collection below
 * that state and starts a fresh collector when the state is reached again. run returns only once
 * the owner is destroyed.
 */
package spay.payment

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ContextBoundCollector(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val repository: LabelBinding,
    private val context: Context,
) {

    suspend fun run() {
        owner.repeatOnLifecycle(lifecycleState) {
            val collector = ContextLabelCollector(
                context = context,
                activityCallback = repository,
                fragmentCallback = null,
                flow = flow,
            )
            flow.collect(collector)
        }
    }
}
