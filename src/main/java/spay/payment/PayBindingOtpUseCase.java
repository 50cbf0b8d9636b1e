/*
 * Use case that runs the pay-binding OTP request as a suspending block on a given dispatcher.
 */
package spay.payment;

import spay.sdk.domain.model.request.PayBindingOtpRequestBody;

public final class PayBindingOtpUseCase extends SuspendAction {
    public final SessionHolder repository;
    public final ConfigProvider service;

    public PayBindingOtpUseCase(SessionHolder sessionHolder, ConfigProvider configProvider) {
        this.repository = sessionHolder;
        this.service = configProvider;
    }

    @Override
    public final Object doAction(Object action, kotlinx.coroutines.CoroutineDispatcher scope, kotlin.coroutines.Continuation continuation) {
        // The action must be a PayBindingOtpRequestBody. The context joins the dispatcher with a
        // fresh SupervisorJob that has no parent, and the block runs under that job.
        Object result = kotlinx.coroutines.BuildersKt.withContext(
                scope.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)),
                new PayBindingOtpBlock(this, (PayBindingOtpRequestBody) action, scope, null),
                continuation
        );
        // The block's own result is dropped. The caller gets either the suspension marker or Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
