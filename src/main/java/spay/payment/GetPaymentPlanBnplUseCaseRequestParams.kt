/*
 * Bundles the authorization string and the BNPL payment-plan request body into one value-compared
 * parameter object.
 */
package spay.payment

import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

data class GetPaymentPlanBnplUseCaseRequestParams(

    /**
     * Authorization string
     */
    val authorization: String,

    val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody
)
