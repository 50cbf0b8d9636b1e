/*
 * Continuation that stores each resume result and re-enters the owner's execute, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation wrapper: invokeSuspend -> owner.execute(this)
 */
final class ContinuationWrapper2(val owner: ContinuationOwner, completion: Continuation<Any?>?) :
  ContinuationImpl(completion) {

    var savedOwner: ContinuationOwner? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits: label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
