package spay.sdk.domain.model.response.paymentToken.errorResponse

/**
 * The anti-fraud verdict that came with a rejected payment request.
 */
class FraudMonCheckResult
