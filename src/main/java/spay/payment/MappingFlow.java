/*
 * Flow that delegates collection to a StateFlow, handing it a MappingCollector that wraps the
 * downstream collector.
 */
package spay.payment;

public final class MappingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.StateFlow source;

    public MappingFlow(kotlinx.coroutines.flow.StateFlow source) {
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object collect = this.source.collect(new MappingCollector(collector), continuation);
        // When collection suspends, the suspension marker is returned so the caller suspends too.
        // Otherwise the call completes with Unit.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : kotlin.Unit.INSTANCE;
    }
}
