package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * Why an SDK gateway request failed, as the payment sheet handles it.
 */
sealed class ErrorEntity {
    object Unknown : ErrorEntity()

    object NoInternet : ErrorEntity()

    object TimeOut : ErrorEntity()

    /** The server answered, but not with a result the SDK knows. */
    object UnknownApiResult : ErrorEntity()

    object DoubleOtpCall : ErrorEntity()

    object NotEnoughMoneyForPayment : ErrorEntity()

    object PayBnplPartsFail : ErrorEntity()

    data class ApiError(val errorCode: String, val description: String) : ErrorEntity()

    /** A rejected request; the anti-fraud verdict comes with it when the server gave one. */
    data class BadRequest(
        val errorCode: String?,
        val description: String?,
        val fraudMonCheckResult: FraudMonCheckResult?,
    ) : ErrorEntity()
}
