/*
 * Suspend lambda that looks up a key in a string map. A null map or a null key gives null;
 * otherwise it returns the map's value, which is null when the key is absent. Like FirstNonNull,
 * each invoke copies its arguments into a new instance and runs invokeSuspend at once.
 */
package spay.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class MapLookup(continuation: Continuation<Any?>?) : SuspendLambda(3, continuation), Function3<Map<String, String>?, String?, Continuation<Any?>?, Any?> {
    var values: Map<String, String>? = null
    var key: String? = null
    override fun invoke(map: Map<String, String>?, s: String?, continuation: Continuation<Any?>?): Any? {
        val lambda = MapLookup(continuation)
        lambda.values = map
        lambda.key = s
        return lambda.invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentValues = values
        val currentKey = key
        // For example, a map of "a" to "1" gives "1" for key "a" and null for key "b".
        return if ((currentKey != null && currentValues != null)) currentValues[currentKey] else null
    }
}
