/*
 * Action runner that runs a PaymentStatusTask for the given status parameters on the supplied
 * dispatcher, giving the task the session holder and config provider this runner was built with.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

public final class PaymentStatusHandler extends ActionRunner {
    public final SessionHolder sessionHolder;
    public final ConfigProvider configProvider;

    public PaymentStatusHandler(SessionHolder sessionHolder, ConfigProvider configProvider) {
        this.sessionHolder = sessionHolder;
        this.configProvider = configProvider;
    }

    @Override
    public final Object doAction(Object params, kotlinx.coroutines.CoroutineDispatcher scope, Continuation continuation) {
        PaymentStatusParams statusParams = (PaymentStatusParams) params;
        // A fresh parentless SupervisorJob separates the task's job from the caller's, and a
        // failing child of the task does not cancel its siblings.
        Object g = BuildersKt.withContext(scope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)), new PaymentStatusTask(this, statusParams, scope, null), continuation);
        // The suspension marker is passed back so the caller suspends; otherwise the task has
        // finished and Unit is returned, dropping any value the task produced.
        return g == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? g : Unit.INSTANCE;
    }
}
