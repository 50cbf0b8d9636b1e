package ru.zalvovik.mobile.paymentsdk.internal.core.network.error

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ConstraintViolation
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorResponseData

/**
 * The server answered with status "error". The message is the server's description.
 */
internal class ApiException(
    val errorCode: ErrorCodeResponse,
    message: String?,
    val errorData: ErrorResponseData? = null,
    val constraintViolations: List<ConstraintViolation> = emptyList(),
) : RuntimeException(message) {

    /**
     * The server asks for a captcha when it sends one with bad credentials.
     */
    val needCaptcha: Boolean
        get() = errorData is ErrorResponseData.BadCredentialsErrorData

    constructor(error: ErrorResponse) : this(
        errorCode = error.errorCode,
        message = error.description,
        errorData = error.errorResponseData,
        constraintViolations = error.constraintViolations,
    )
}
