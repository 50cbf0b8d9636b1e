/*
 * Runs the invoker with a time limit and throws RequestConfigTimeoutException when that limit
 * passes. RetryPolicy is dispatched through the manager's event dispatcher only after run finishes
 * in time.
 */
package spay.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class PaymentTimeoutJob(
    private val actionInvoker: DelayedActionInvoker,
    private val authFlowManager: AuthFlowManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Gives the invoker 20 seconds before failing
        withTimeoutOrNull(20000L) {
            actionInvoker.run()
        } ?: throw RequestConfigTimeoutException
        (authFlowManager.eventDispatcher as EventDispatcherImpl).dispatch(RetryPolicy)
    }
}
