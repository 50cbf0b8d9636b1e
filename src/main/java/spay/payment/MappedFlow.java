package spay.payment;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.StateFlow source;

    public MappedFlow(kotlinx.coroutines.flow.StateFlow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Values from source reach collector only through the CardTypeMapper wrapping it.
        Object collect = this.source.collect(new CardTypeMapper(collector), continuation);
        // The suspension marker is passed through so the caller suspends; otherwise completion
        // returns Unit.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : kotlin.Unit.INSTANCE;
    }
}
