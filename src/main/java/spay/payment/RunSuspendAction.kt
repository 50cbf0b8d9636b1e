/*
 * Suspending wrapper that passes the parameters and dispatcher to runAction unchanged.
 */
package spay.payment

internal suspend fun ActionRunner.runSuspendAction(actionParams: ActionParams, scope: kotlinx.coroutines.CoroutineDispatcher) {
    this.runAction(actionParams, scope)
}
