/*
 * Follows the same pattern for an EventRouter: invoke collects upstream through an EventCollector
 * until the flow ends.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

internal class FlowCollectWrapperLambda(
    private val upstream: Flow<*>,
    private val collector: EventRouter
)
{
    suspend operator fun invoke() {
        upstream.collect(EventCollector(collector))
    }
}
