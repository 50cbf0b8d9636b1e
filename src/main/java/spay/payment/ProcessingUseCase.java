/*
 * Suspend action that runs a processing request in a ProcessingCoroutine on the given dispatcher,
 * combined with a new supervisor job, and finishes with Unit.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ProcessingUseCase extends SuspendAction {

    public final SessionHolder repository;
    public final ConfigProvider config;

    public ProcessingUseCase(SessionHolder bannerConfigRepository, ConfigProvider bannerConfigRetriever) {
        this.repository = bannerConfigRepository;
        this.config = bannerConfigRetriever;
    }

    @Override
    public final Object doAction(Object obj, kotlinx.coroutines.CoroutineDispatcher coroutineScope, Continuation fVar) {
        ProcessingRequest request = (ProcessingRequest) obj;
        // The dispatcher is combined with a fresh SupervisorJob, so the block runs under that job
        // and a failing child of the block does not cancel its siblings.
        Object g = kotlinx.coroutines.BuildersKt.withContext(
                coroutineScope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)),
                new ProcessingCoroutine(this, request, coroutineScope, null),
                fVar
        );
        // The suspension marker is passed up unchanged; any completed result is replaced with
        // Unit.
        if (g == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return g;
        }
        return Unit.INSTANCE;
    }
}
