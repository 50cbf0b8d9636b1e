/*
 * Re-enters SessionEmitter.emitSession after a suspension: invokeSuspend stores the result, sets
 * its label's sign bit, and calls emitSession with the owning emitter, two nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SessionEmitterContinuation(
    flow: SessionEmitter,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    private val owner = flow
    private var emitter: SessionEmitter? = null

    private var result: Any? = null
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return SessionEmitter.emitSession(owner, null, null, this)
    }
}
