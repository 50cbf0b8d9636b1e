/*
 * Collects upstream to completion through a PaymentEventCollector that wraps the given
 * AgreementFragment.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda(
    private val upstream: Flow<*>,
    private val collector: AgreementFragment
) {
    suspend operator fun invoke() {
        upstream.collect(PaymentEventCollector(collector))
    }
}
