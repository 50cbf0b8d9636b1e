/*
 * Collects the StateFlow into a ButtonEnabledCollector built around the owner; run suspends until
 * cancelled, because StateFlow collection never completes.
 */
package spay.payment

import kotlinx.coroutines.flow.StateFlow

internal class FlowCollectorCoroutine(
    private val flow: StateFlow<*>,
    private val collector: ButtonStateOwner,
) {
    suspend fun run() = flow.collect(ButtonEnabledCollector(collector))
}
