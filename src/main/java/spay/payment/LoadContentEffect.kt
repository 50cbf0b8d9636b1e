/*
 * Loads content and reports the outcome to the store. It first dispatches a loading action, then
 * calls fetchContent, then dispatches exactly one event built from the response.
 */
package spay.payment

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal class LoadContentEffect(
    private val deps: StatusRepository,
    private val state: ContentState,
    private val scope: kotlinx.coroutines.CoroutineDispatcher
) {
    suspend fun run() {
        with(deps.store) {
            handleAction(SetLoadingAction(LoadingIndicator()))
        }
        val response = deps.api.fetchContent()
        with(deps.store) {
            val event: BaseTransitionHolder = when (response) {
                is ContentResponse.Failure ->
                    // если нет интернета
                    if (response.error == ErrorEntity.NoInternet) {
                        // The retry action is built from the same deps, state and dispatcher as
                        // this effect.
                        HandleExceptionEvent(
                            RetryErrorAction(RetryContentLoad(deps, state, scope))
                        )
                    } else {
                        // Any error other than NoInternet maps to ContentFailureAction with the
                        // current content.
                        HandleRevokeTokenResult(ContentFailureAction(state.content))
                    }

                is ContentResponse.Success ->
                    HandleRevokeTokenResult(ContentSuccessAction(state.content)) // проводим дальше
            }
            handleAction(event)
        }

    }
}
