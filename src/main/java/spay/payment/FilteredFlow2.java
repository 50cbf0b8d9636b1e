/*
 * Flow that wraps a source flow and collects it through a FilterCollector placed around the
 * downstream collector, so every value reaches the caller only through that wrapper.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow2 implements Flow {
    public final Flow source;

    public FilteredFlow2(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector hVar, Continuation fVar) {
        Object collect = source.collect(new FilterCollector(hVar), fVar);
        // If the source suspends, the suspension marker is passed up so the caller resumes later;
        // any other result is replaced with Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
