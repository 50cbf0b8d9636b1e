/*
 * Collects the flow into a ResultCollector wrapping the handler, suspending until it ends.
 */
package spay.payment

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectResultsJob(resultHolder: MessageHandler) {
    this.collect(ResultCollector(resultHolder))
}
