/*
 * Collects the flow into a BonusCountCollector wrapping the handler, suspending until it ends.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectEventsJob(eventCollector: MessageHandler) {
    this.collect(BonusCountCollector(eventCollector))
}
