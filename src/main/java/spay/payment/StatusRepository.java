package spay.payment;

public final class StatusRepository extends SuspendAction {
    public final SessionHolder api;
    public final ConfigProvider store;

    public StatusRepository(SessionHolder sessionHolder, ServiceContract serviceContract, ConfigProvider configProvider, StateHolder stateHolder) {
        this.api = sessionHolder;
        this.store = configProvider;
    }

    @Override
    public final Object doAction(Object obj, kotlinx.coroutines.l0 scope, kotlin.coroutines.f continuation) {
        StatusInput statusInput = (StatusInput) obj;
        // Runs LoadContentEffect with the scope's context plus a new element from w2.b; the
        // suspension marker is passed through.
        Object g = kotlinx.coroutines.i.g(scope.plus(kotlinx.coroutines.w2.b(null, 1, null)), new LoadContentEffect(this, statusInput, scope, null), continuation);
        return g == kotlin.coroutines.intrinsics.c.f() ? g : kotlin.k0.a;
    }
}
