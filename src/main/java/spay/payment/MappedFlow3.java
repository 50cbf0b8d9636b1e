/*
 * Flow that wraps the downstream collector in a MerchantInfoMapper before collecting the upstream
 * flow, so each upstream value goes through that mapper.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow3 implements Flow {
    public final Flow upstream;

    public MappedFlow3(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new MerchantInfoMapper(collector), continuation);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends as well;
        // any completed result is reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
