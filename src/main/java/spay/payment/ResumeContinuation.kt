/*
 * Continuation for a ResumeOwner. Each resume saves the result, sets the sign bit of label and
 * calls the owner's execute with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class ResumeContinuation(val owner: ResumeOwner, completion: Continuation<Any?>?) :
  ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
