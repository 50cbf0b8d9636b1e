/*
 * Runs a payment action: it casts the input to PaymentInput and executes DoActionBlock with it on
 * the given dispatcher.
 */
package spay.payment;

public final class PaymentRepository2 extends SuspendAction {
    public final SessionHolder api;
    public final ConfigProvider store;

    public PaymentRepository2(SessionHolder sessionHolder, ConfigProvider configProvider) {
        this.api = sessionHolder;
        this.store = configProvider;
    }

    @Override
    public final Object doAction(Object obj, kotlinx.coroutines.CoroutineDispatcher scope, kotlin.coroutines.Continuation continuation) {
        PaymentInput paymentInput = (PaymentInput) obj;
        // SupervisorJob(null) adds a job with no parent to the context. Any result other than the
        // suspension marker is replaced by Unit.
        Object g = kotlinx.coroutines.BuildersKt.withContext(scope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)), new DoActionBlock(this, paymentInput, scope, null), continuation);
        return g == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? g : kotlin.Unit.INSTANCE;
    }
}
