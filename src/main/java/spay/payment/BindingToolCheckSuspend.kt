/*
 * Runs the binding-tool check for one card tool from a coroutine.
 */
package spay.payment

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class BindingToolCheckSuspend(
    private val cardsInteractor: AuthFlowManager,
    private val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    private val withBinding: Boolean,
) {
    suspend fun check() {
        // The check is skipped whenever the session already pays with a binding, whatever
        // withBinding is.
        if (cardsInteractor.sessionState.payStrategy !is PayStrategy.PayWithBinding) {
            AuthFlowManager.checkBindingTool(cardsInteractor, tool = tool, withBinding = withBinding)
        }
    }
}
