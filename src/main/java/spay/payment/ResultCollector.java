/*
 * Flow collector that passes each emitted ProcessResult, together with a fixed config and payment
 * callback, to the process use case.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    public final Config config;
    public final PaymentCallback paymentCallback;
    public final ProcessUseCase processUseCase;

    public ResultCollector(ProcessUseCase processUseCase, Config config, PaymentCallback paymentCallback) {
        this.processUseCase = processUseCase;
        this.config = config;
        this.paymentCallback = paymentCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.processUseCase.process((ProcessResult) obj, this.config, this.paymentCallback, continuation);
        // If processing suspends, the suspension marker is returned so that the coroutine can
        // resume later; otherwise the emission completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
