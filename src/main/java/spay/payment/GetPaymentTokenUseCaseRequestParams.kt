/*
 * Bundles an authorization string with a payment-token request body for one call.
 */
package spay.payment

import spay.sdk.domain.model.request.PaymentTokenRequestBody

data class GetPaymentTokenUseCaseRequestParams constructor(
    val authorization: String,
    val paymentTokenRequestBody: PaymentTokenRequestBody,
)
