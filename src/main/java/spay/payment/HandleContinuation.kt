/*
 * Records the given result, then calls handle with null on the handler passed at construction.
 */
package spay.payment

class HandleContinuation(
    private val owner2: PendingResultHandler,
) {
    private var owner: PendingResultHandler? = null
    private var result: Any? = null

    suspend operator fun invoke(result: Any?) {
        this.result = result
        owner2.handle(null)
    }
}
