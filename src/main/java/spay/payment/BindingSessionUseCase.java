/*
 * Runs the binding-session fetch as a suspending action on a dispatcher that the caller supplies.
 * doAction casts its parameters to a BindingSessionIdRequestBody. It hands that body, this use
 * case and the dispatcher to FetchBindingSessionBlock, which runs inside withContext.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import spay.sdk.domain.model.request.BindingSessionIdRequestBody;

public final class BindingSessionUseCase extends ActionRunner {
    public final SessionHolder repository;
    public final SessionStore sessionStore;
    public final ActionHandler logger;
    public final FeatureFlags dispatcher;
    public final Config tracker;

    public BindingSessionUseCase(SessionHolder repository, SessionStore sessionStore, ActionHandler logger,
            FeatureFlags dispatcher, Config tracker) {
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
    }

    @Override
    public final Object doAction(Object params, kotlinx.coroutines.CoroutineDispatcher scope, Continuation continuation) {
        BindingSessionIdRequestBody body = (BindingSessionIdRequestBody) params;
        // Adding a SupervisorJob to the context means one failing child coroutine in the block
        // does not cancel its sibling children.
        Object result = kotlinx.coroutines.BuildersKt.withContext(scope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)),
                new FetchBindingSessionBlock(this, body, scope, null), continuation);
        // When withContext suspends, the COROUTINE_SUSPENDED marker must be passed back up
        // unchanged so the caller is resumed later; otherwise the block's result is dropped and
        // Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
