/*
 * A continuation for a suspending call on owner. On resumption it records the result and flags its
 * label, then enters owner.resume again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(
    private val owner: ResumeOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var savedOwner: ResumeOwner? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is stored here, not its unwrapped value.
        this.result = result
        // Sign bit marks this call as a resumption for the owner
        label = label or Int.MIN_VALUE
        // Passes null and this continuation, whose result and label now hold the resumption data.
        return owner.resume(null, this)
    }
}
