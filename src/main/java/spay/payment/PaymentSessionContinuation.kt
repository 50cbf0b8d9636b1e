/*
 * Re-enters PaymentSessionHandler.process after a suspension: invokeSuspend stores the result,
 * flags the label, and calls process with two null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PaymentSessionContinuation(
    flow: PaymentSessionHandler,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    private val owner = flow

    private var sessionState: PaymentSessionHandler? = null
    private var sessionItem: SessionItem? = null
    private var coroutineScope: kotlinx.coroutines.CoroutineDispatcher? = null
    private var sessionOwner: PaymentSessionHandler? = null
    private var result: Any? = null
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // By Kotlin's coroutine convention, the sign bit marks a resume, and the lower bits keep
        // the suspension point.
        state = state or Int.MIN_VALUE
        return owner.process(null, null, this)
    }
}
