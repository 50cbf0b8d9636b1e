/*
 * Collects the flow with a WebUrlCollector bound to the agreement fragment.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

final class CollectHandlerCoroutine(val flow: Flow<*>, val host: AgreementFragment) {
    suspend operator fun invoke() { flow.collect(WebUrlCollector(host)) }
}
