/*
 * Flow that collects the source state flow through a MappingFlowCollector wrapped around the
 * downstream collector, so each source value reaches the downstream collector mapped.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow5 implements Flow {
    public final kotlinx.coroutines.flow.StateFlow source;

    public MappedFlow5(kotlinx.coroutines.flow.StateFlow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new MappingFlowCollector(flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other outcome
        // means collection returned, and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
