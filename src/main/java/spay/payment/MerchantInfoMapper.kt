/*
 * Maps each cards response to a MerchantHeader holding the merchant name text and logo URL and
 * emits it downstream; when merchantInfo is missing, the name is empty and the logo is null.
 */
package spay.payment

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import kotlinx.coroutines.flow.FlowCollector

public class MerchantInfoMapper(public val downstream: FlowCollector<MerchantHeader>) : FlowCollector<ListOfCardsResponseBody> {
    override suspend fun emit(value: ListOfCardsResponseBody) {
        val merchantName = value.merchantInfo?.merchantName ?: ""

        downstream.emit(
            MerchantHeader(
                buildText(merchantName, "text", merchantName),
                value.merchantInfo?.merchantLogoUrl
            )
        )
    }
}
