package spay.payment;

public final class MappingFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.p0 source;

    public MappingFlow(kotlinx.coroutines.flow.p0 source) {
        this.source = source;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Every collection wraps the collector in a MappingCollector. A result equal to the
        // intrinsics marker passes back unchanged, otherwise Unit is returned.
        Object collect = this.source.collect(new MappingCollector(collector), continuation);
        return collect == kotlin.coroutines.intrinsics.c.f() ? collect : kotlin.Unit.INSTANCE;
    }
}
