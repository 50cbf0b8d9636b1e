/*
 * Flow collector that calls consume on each emitted one-time event with a new
 * WebFragmentEventHandler wrapping the web fragment; a value of any other type fails the cast.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OwnerEventCollector implements FlowCollector {
    public final WebFragment fragment;

    public OwnerEventCollector(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((OneTimeEvent) value).consume(new WebFragmentEventHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
