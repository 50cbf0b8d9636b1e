package spay.payment

import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

// Takes the list of cards out of the order screen data
public val orderToCards: suspend (OrderScreenDataResponse?) -> ListOfCardsResponseBody? =
    { response -> response?.listOfCardsResponseBody }
