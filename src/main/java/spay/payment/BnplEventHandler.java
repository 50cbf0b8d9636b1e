/*
 * Suspending action that first reports an ActionEvent through the action router and then runs the
 * work in an ActionCoroutine on the given dispatcher. When withContext suspends, the action
 * returns the coroutine suspension marker unchanged; otherwise it completes with Unit.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BnplEventHandler extends SuspendAction {
    public final ComponentMarker settingsStore;
    public final SessionState paymentStore;
    public final SessionHolder repository;
    public final ActionHandler eventSource;

    public BnplEventHandler(SessionHolder repository, ActionHandler eventSource, ComponentMarker settingsStore, SessionState paymentStore) {
        this.repository = repository;
        this.eventSource = eventSource;
        this.settingsStore = settingsStore;
        this.paymentStore = paymentStore;
    }

    @Override
    public final Object doAction(Object payload, kotlinx.coroutines.CoroutineDispatcher scope, Continuation continuation) {
        ActionParams params = (ActionParams) payload;
        ((ActionRouter) eventSource).handleAction(new ActionEvent(new ActionPayload()));
        // This runs only after the event above has been dispatched. The coroutine receives this
        // handler, the cast params and the dispatcher.
        Object result = kotlinx.coroutines.BuildersKt.withContext(scope, new ActionCoroutine(this, params, scope, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
