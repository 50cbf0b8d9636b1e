package spay.payment;

public final class PaymentRepository2 extends SuspendAction {
    public final SessionHolder api;
    public final ConfigProvider store;

    public PaymentRepository2(SessionHolder sessionHolder, ConfigProvider configProvider) {
        this.api = sessionHolder;
        this.store = configProvider;
    }

    @Override
    public final Object doAction(Object obj, kotlinx.coroutines.l0 scope, kotlin.coroutines.f continuation) {
        PaymentInput paymentInput = (PaymentInput) obj;
        // Runs DoActionBlock with the scope's context plus a new element from w2.b, passing the
        // input and scope.
        Object g = kotlinx.coroutines.i.g(scope.plus(kotlinx.coroutines.w2.b(null, 1, null)), new DoActionBlock(this, paymentInput, scope, null), continuation);
        // The suspension marker is passed through; otherwise completion returns k0.a.
        return g == kotlin.coroutines.intrinsics.c.f() ? g : kotlin.k0.a;
    }
}
