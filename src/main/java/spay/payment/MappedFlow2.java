/*
 * Flow that collects the wrapped source through an ErrorCodeFlowCollector, which receives the
 * downstream collector and the PayViewModel2 mapper. Each collect call starts a new collection of
 * the source.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow2 implements Flow {
    public final FlowWrapper sourceFlow;
    public final PayViewModel2 mapper;

    public MappedFlow2(FlowWrapper sourceFlow, PayViewModel2 mapper) {
        this.sourceFlow = sourceFlow;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = sourceFlow.collect(new ErrorCodeFlowCollector(collector, mapper), continuation);
        // Passes the suspension marker through unchanged; otherwise completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
