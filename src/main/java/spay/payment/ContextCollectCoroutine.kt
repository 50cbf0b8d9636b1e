/*
 * Collects the state flow into a FragmentTextCollector built from the fragment, lifecycle
 * reference and context.
 */
package spay.payment

import android.content.Context

final class ContextCollectCoroutine(val flow: kotlinx.coroutines.flow.StateFlow<*>, val fragment: TextFragment, val lifecycleRef: LifecycleOwnerRef, val context: Context) {
    suspend operator fun invoke() { flow.collect(FragmentTextCollector(fragment, lifecycleRef, context)) }
}
