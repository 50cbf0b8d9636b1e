/*
 * Base for suspendable actions: subclasses implement doAction, and runAction calls it, passing
 * COROUTINE_SUSPENDED through unchanged and otherwise replacing the result with Unit.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendAction {
    public abstract Object doAction(Object value, kotlinx.coroutines.CoroutineDispatcher scope, Continuation continuation);

    public final Object runAction(Object value, kotlinx.coroutines.CoroutineDispatcher scope, Continuation continuation) {
        Object result = doAction(value, scope, continuation);
        // Returning the marker lets the caller suspend as well.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
