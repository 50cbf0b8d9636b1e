/*
 * Extracts the card tool list, or null when any step is null.
 */
package spay.payment

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal object CardToolListMapper {

    fun toToolList(body: ListOfCardsResponseBody?) =
        body?.paymentToolInfo?.toolList
}
