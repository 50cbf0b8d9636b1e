/*
 * Returns the cards response body from the order screen data, or null when that data is null.
 */
package spay.payment

import spay.sdk.domain.model.response.OrderScreenDataResponse

class ListOfCardsExtractor {
    fun extract(orderScreenDataState: OrderScreenDataResponse?) = orderScreenDataState?.listOfCardsResponseBody
}
