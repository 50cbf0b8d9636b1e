/*
 * Loads a session ID for one request and turns the result into one action. It asks for progress
 * first, loads cards from the URL of the schema for the current stand, and then fetches the
 * session ID. A failure becomes a HandleExceptionEvent and a success becomes HandleSessionIdData,
 * and both go to the same action processor.
 */
package spay.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class SessionIdLoader(
    private val viewModel: CardSubmitHandler,
    private val request: SessionIdRequest,
    private val scope: CoroutineScope,
) {
    suspend fun load() {
        viewModel.actionProcessor.handleAction(
            ShowProgress(
                ProgressStateData(),
            ),
        )
        // With no loaded config this throws after progress was already requested, so no fetch or
        // result action follows.
        val config = viewModel.configStore.config ?: throw SdkConfigErrors.notLoaded
        // Uses the first schema whose normalized stand equals the current stand; with no match or
        // a null URL, fetch receives null.
        viewModel.cardStore.fetch(
            config.schemas.firstOrNull { it?.stand?.normalize() == StandProvider.currentStand() }?.getIpUrl?.normalize(),
        )
        val s = viewModel.session.fetchSessionId(request.body)
        val action = when (s) {
            is ContentResponse.Failure -> when (s.error) {
                is ErrorEntity.ApiError -> HandleExceptionEvent(ApiErrorException(s.error))
                ErrorEntity.TimeOut -> HandleExceptionEvent(action = TimeOutAction())
                // The retry continuation holds the same view model, request and scope.
                ErrorEntity.NoInternet -> HandleExceptionEvent(action = RetryAction(RequestSendContinuation(viewModel, request, scope)))
                ErrorEntity.Unknown -> HandleExceptionEvent(
                    action = ExceptionEvent("Системная или внутренняя ошибка"),
                )
                else -> HandleExceptionEvent(
                    action = ExceptionEvent("Некорректный формат запроса или ответа"),
                )
            }
            is ContentResponse.Success -> {
                val data = s.data
                viewModel.analyticsSender.orderState = OrderIdState()
                // A null isBnplEnabled counts as disabled; nothing is called if no BNPL handler is
                // registered.
                viewModel.network.featureHandlers[FeatureName.BNPL]?.onChanged(
                    FeatureEnabled(data.isBnplEnabled ?: false),
                )
                HandleSessionIdData(s.data)
            }
        }
        viewModel.actionProcessor.handleAction(action)
    }
}
