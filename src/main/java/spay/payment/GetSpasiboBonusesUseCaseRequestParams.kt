/*
 * Pairs an authorization string with the bonuses request body as one use-case input.
 */
package spay.payment

import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

data class GetSpasiboBonusesUseCaseRequestParams(
        val authorization: String,
        val spasiboBonusesRequestBody: SpasiboBonusesRequestBody
)
