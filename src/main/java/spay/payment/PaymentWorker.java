/*
 * Action runner that runs a PaymentTokenTask for token request parameters on the supplied
 * dispatcher, handing the task this runner's session holder, config provider, token source and
 * feature flags.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

public final class PaymentWorker extends ActionRunner {
    public final SessionHolder sessionHolder;
    public final ConfigProvider configProvider;
    public final PaymentTokenSource tokenSource;
    public final FeatureFlags featureFlags;

    public PaymentWorker(SessionHolder sessionHolder, ConfigProvider configProvider, PaymentTokenSource tokenSource, FeatureFlags featureFlags) {
        this.sessionHolder = sessionHolder;
        this.configProvider = configProvider;
        this.tokenSource = tokenSource;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object doAction(Object params, kotlinx.coroutines.CoroutineDispatcher scope, Continuation continuation) {
        // params must be GetPaymentTokenUseCaseRequestParams; any other type fails the cast before
        // the task starts.
        GetPaymentTokenUseCaseRequestParams requestParams = (GetPaymentTokenUseCaseRequestParams) params;
        // A fresh parentless SupervisorJob separates the task's job from the caller's, and a
        // failing child of the task does not cancel its siblings.
        Object g = BuildersKt.withContext(scope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)), new PaymentTokenTask(this, requestParams, scope, null), continuation);
        // The suspension marker is passed back so the caller suspends; otherwise the task has
        // finished and Unit is returned, dropping any value it produced.
        return g == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? g : Unit.INSTANCE;
    }
}
