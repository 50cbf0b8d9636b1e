/*
 * Re-enters EmittingCollector.emit after a suspension: on resume it keeps the result, sets the
 * label's sign bit, and calls emit with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation(
    flow: EmittingCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    private val flowOwner = flow

    private var result: Any? = null
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return flowOwner.emit(null, this)
    }
}
