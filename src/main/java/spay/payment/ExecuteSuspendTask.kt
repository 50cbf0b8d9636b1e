/*
 * Wraps one suspending call that runs the stored request through the ActionRunner on the given
 * dispatcher.
 */
package spay.payment

class ExecuteSuspendTask(
    private val repository: ActionRunner,
    private val request: ActionRequest,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
) {
    suspend fun execute() {
        repository.runAction(request, scope)
    }
}
