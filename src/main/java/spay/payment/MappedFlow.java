package spay.payment;

public final class MappedFlow implements kotlinx.coroutines.flow.g {
    public final kotlinx.coroutines.flow.p0 source;

    public MappedFlow(kotlinx.coroutines.flow.p0 flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.h collector, kotlin.coroutines.f continuation) {
        // Values from source reach collector only through the CardTypeMapper wrapping it.
        Object collect = this.source.collect(new CardTypeMapper(collector), continuation);
        // The suspension marker is passed through so the caller suspends; otherwise completion
        // returns k0.a.
        return collect == kotlin.coroutines.intrinsics.c.f() ? collect : kotlin.k0.a;
    }
}
