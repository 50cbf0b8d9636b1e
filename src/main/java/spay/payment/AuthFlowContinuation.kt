/*
 * Re-enters AuthFlowManager.handle after a suspension: invokeSuspend keeps the result, flags the
 * label, and calls handle with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AuthFlowContinuation(
    controller: AuthFlowManager,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    private val stateMachine = controller
    private var owner: AuthFlowManager? = null

    private var result: Any? = null
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // By Kotlin's coroutine convention, the sign bit marks a resume, and the lower bits keep
        // the suspension point.
        state = state or Int.MIN_VALUE
        return stateMachine.handle(null, this)
    }
}
