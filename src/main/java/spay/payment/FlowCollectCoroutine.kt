/*
 * Collects the flow with a TitleCollector wrapping the given handler.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

final class FlowCollectCoroutine(val flow: Flow<*>, val handler: TitleHost) {
    suspend operator fun invoke() { flow.collect(TitleCollector(handler)) }
}
