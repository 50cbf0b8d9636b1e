/*
 * Wraps an upstream flow as a Flow of PaymentAction, routing each collection through a
 * PaymentActionMapper built around the downstream collector.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedActionFlow implements Flow<PaymentAction> {

    public final Flow upstream;

    public MappedActionFlow(Flow upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through a mapping collector.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The flow is cold: the upstream runs only when collect is called, and each call wraps the
        // given collector in a new mapper.
        Object result = upstream.collect(new PaymentActionMapper(collector), continuation);
        // A suspended upstream returns the suspension marker, which must be passed back unchanged
        // so the coroutine can resume later. Any other result means collection has finished, and
        // Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
