/*
 * Sends one online payment for the chosen tool and passes it to the payment repository with the IO
 * dispatcher. The request combines merchant data, the current session id, and the session key and
 * fraud-monitoring data from the strategy holder.
 */
package spay.payment

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PayOnlineCoroutine(
    private val presenter: AuthFlowManager,
    private val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    private val cardInfo: BonusesInfo?,
    private val saveCard: Boolean,
) {
    /**
     * When cardInfo is null, both the bonus flag and the bonus count are sent as null.
     */
    suspend operator fun invoke() {
        // Read once, so the authorization, order id and merchant login all come from the same
        // result.
        val merchantData = presenter.merchantData()
        presenter.paymentRepository.payOnline(
            PayOnlineUseCaseRequestParams(
                authorization = merchantData.authorization,
                payOnlineRequestBody = PayOnlineRequestBody(
                    sessionId = presenter.sessionIdResponse.value.sessionId,
                    sessionKey = presenter.strategyHolder.sessionKey,
                    orderPaymentId = tool.paymentId,
                    orderId = merchantData.orderId,
                    merchantLogin = merchantData.merchantLogin,
                    saveCard = saveCard,
                    fraudMonHelpData = presenter.strategyHolder.fraudMonInfo,
                    isSPasiboActive = cardInfo?.isSpasiboEnabled,
                    bonusPointToCompensate = cardInfo?.count,
                ),
            ),
            Dispatchers.IO,
        )
    }
}
