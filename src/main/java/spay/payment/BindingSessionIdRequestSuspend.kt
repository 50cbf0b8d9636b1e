/*
 * Calling this object suspends while the binding-session use case runs its action with the stored
 * request body and the dispatcher held in `scope`.
 */
package spay.payment

import spay.sdk.domain.model.request.BindingSessionIdRequestBody

internal class BindingSessionIdRequestSuspend(
    private val bindingSessionUseCase: BindingSessionUseCase,
    private val requestBody: BindingSessionIdRequestBody,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        bindingSessionUseCase.runAction(
            requestBody,
            scope,
        )
    }
}
