/*
 * Continuation for a SuspendingTask. On resume it keeps the result and sets the sign bit of label
 * while keeping the lower bits, so 2 becomes -2147483646. It then reruns the task's execute with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class SuspendContinuation(val owner: SuspendingTask, completion: Continuation<Any?>?) :
  ContinuationImpl(completion) {

    var savedOwner: SuspendingTask? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
