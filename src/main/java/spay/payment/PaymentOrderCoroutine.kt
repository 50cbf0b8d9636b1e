/*
 * Creates an order through the session holder and turns the outcome into the next presenter
 * action. A loading action is dispatched first. Success maps to NoOpState11, each known failure
 * kind maps to an event or state action, and any other error becomes an error-message event. The
 * chosen action then goes to the same action handler.
 */
package spay.payment

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class PaymentOrderCoroutine(
    private val presenter: PaymentPresenter,
    private val request: OrderRequest,
    private val scope: CoroutineContext,
) {
    suspend operator fun invoke() {
        presenter.actionHandler.handleAction(action = LoadingAction(LoadingState()))
        val nextState: BaseTransitionHolder = when (
            val orderCreationResult = presenter.sessionHolder.createOrder(request.body)
        ) {
            is ContentResponse.Failure -> when (orderCreationResult.error) {
                is ErrorEntity.ApiError -> EventAction(ApiException(orderCreationResult.error))
                is ErrorEntity.BadRequest -> StateAction(BadRequestError(orderCreationResult.error))
                // With no connection, the result is a retry event whose ReloadCoroutine reuses the
                // same presenter, request and context.
                ErrorEntity.NoInternet -> EventAction(
                    RetryEvent(
                        ReloadCoroutine(
                            presenter,
                            request,
                            scope,
                        ),
                    ),
                )

                ErrorEntity.TimeOut, ErrorEntity.UnknownApiResult -> {
                    // When RETRIES is enabled, a timeout or unknown result runs RetryCoroutine in
                    // the given context, and its return value becomes the next action. Otherwise
                    // the state is SharedFlowHolder.instance.
                    if (FeatureFlags.isFeatureEnabled(presenter.featureConfig, FeatureName.RETRIES, null)) {
                        withContext(scope) {
                            RetryCoroutine(
                                presenter, request, scope,
                            )()
                        }
                    } else {
                        StateAction(SharedFlowHolder.instance)
                    }
                }

                else -> EventAction(ErrorMessageEvent("Системная или внутренняя ошибка"))
            }

            is ContentResponse.Success -> StateAction(NoOpState11)
        }
        // Dispatched after the branch is chosen, following the loading action sent at the start.
        presenter.actionHandler.handleAction(action = nextState)
    }
}
