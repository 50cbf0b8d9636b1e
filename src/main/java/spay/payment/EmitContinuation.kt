/*
 * Stores the given result, then emits null to the wrapped emitter.
 */
package spay.payment

class EmitContinuation(
    private val collector: Emitter,
) {
    private var result: Any? = null

    suspend operator fun invoke(result: Any?) {
        this.result = result
        collector.emit(null)
    }
}
