/*
 * Runs the owner's pending action block if both the action and its block are set; otherwise it
 * does nothing.
 */
package spay.payment

class DelayedActionInvoker(
    private val owner: EventOwner,
) {
    suspend fun run() {
        owner.pendingAction?.block?.invoke()
    }
}
