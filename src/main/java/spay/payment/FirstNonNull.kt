/*
 * Suspend lambda over two values that returns the first when it is non-null and otherwise the
 * second. Each invoke creates a fresh instance, stores both arguments in its fields and runs
 * invokeSuspend at once.
 */
package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FirstNonNull(continuation: Continuation<Any?>?) : SuspendLambda(3, continuation), Function3<Any?, Any?, Continuation<Any?>?, Any?> {
    var first: Any? = null
    var second: Any? = null
    override fun invoke(value1: Any?, value2: Any?, continuation: Continuation<Any?>?): Any? {
        val lambda = FirstNonNull(continuation)
        lambda.first = value1
        lambda.second = value2
        return lambda.invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val firstValue = first
        val secondValue = second
        // For example, (null, 5) gives 5, (3, 5) gives 3 and (null, null) gives null.
        return if (firstValue == null) secondValue else firstValue
    }
}
