/*
 * Flow collector that calls consume on each emitted one-time event with a new EventFragmentHandler
 * wrapping the fragment; a value of any other type fails the cast.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEventCollector implements FlowCollector {
    public final EventFragment fragment;

    public FlowEventCollector(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((OneTimeEvent) value).consume(new EventFragmentHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
