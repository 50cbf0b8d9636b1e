/*
 * A flow that forwards collection of the source StateFlow through a MappingCollector wrapping the
 * downstream collector.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow3 implements Flow {
    public final kotlinx.coroutines.flow.StateFlow source;

    public MappingFlow3(kotlinx.coroutines.flow.StateFlow stateFlow) {
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new MappingCollector(collector), continuation);
        // If the source collection suspends, the marker is passed up so the coroutine resumes
        // later; otherwise the flow finishes with Unit.
        if (collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
