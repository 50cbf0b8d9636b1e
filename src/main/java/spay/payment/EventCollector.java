/*
 * Flow collector that handles each emitted router event by dispatching it with a new route action
 * bound to the router.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {

    public final Router router;

    public EventCollector(Router router) {
        this.router = router;
    }

    /**
     * A new RouteAction is created for every event rather than reused.
     */
    @Override
    public final Object emit(Object obj, Continuation fVar) {
        ((RouterEvent) obj).dispatch(new RouteAction(router));
        return Unit.INSTANCE;
    }
}
