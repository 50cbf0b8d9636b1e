package spay.payment

/**
 * Forwards to runAction with the caller's scope passed through unchanged.
 */
internal suspend fun ActionRunner.runSuspendAction(actionParams: ActionParams, scope: kotlinx.coroutines.l0) {
    this.runAction(actionParams, scope)
}
