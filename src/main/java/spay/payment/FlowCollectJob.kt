/*
 * Collects the flow into a StateCollector wrapping the sink, suspending until it ends.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.flowCollectJob(updatesSink: LifecycleOwnerRef) {
    this.collect(StateCollector(updatesSink))
}
