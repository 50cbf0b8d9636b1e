/*
 * Runs a status action: it casts the input to StatusInput and executes LoadContentEffect with it
 * on the given dispatcher, under a new SupervisorJob with no parent.
 */
package spay.payment;

public final class StatusRepository extends SuspendAction {
    public final SessionHolder api;
    public final ConfigProvider store;

    public StatusRepository(SessionHolder sessionHolder, ServiceContract serviceContract, ConfigProvider configProvider, StateHolder stateHolder) {
        this.api = sessionHolder;
        this.store = configProvider;
    }

    @Override
    public final Object doAction(Object obj, kotlinx.coroutines.CoroutineDispatcher scope, kotlin.coroutines.Continuation continuation) {
        StatusInput statusInput = (StatusInput) obj;
        Object g = kotlinx.coroutines.BuildersKt.withContext(scope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)), new LoadContentEffect(this, statusInput, scope, null), continuation);
        // Returns the suspension marker when suspended and Unit otherwise, so the block's own
        // result is discarded.
        return g == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? g : kotlin.Unit.INSTANCE;
    }
}
