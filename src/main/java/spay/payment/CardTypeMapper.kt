/*
 * Collects order-screen responses and re-emits each one downstream as a card count, so consumers
 * learn only whether several cards exist.
 */
package spay.payment

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.OrderScreenDataResponse

class CardTypeMapper(
    private val downstream: FlowCollector<CardCount>,
) : FlowCollector<OrderScreenDataResponse?> {
    override suspend fun emit(value: OrderScreenDataResponse?) {
        downstream.emit(
            value = if (value?.moreThanOneCard == true) {
                CardCount.SEVERAL_CARDS
            } else {
                CardCount.ONE_CARD
            },
        )
    }
}
