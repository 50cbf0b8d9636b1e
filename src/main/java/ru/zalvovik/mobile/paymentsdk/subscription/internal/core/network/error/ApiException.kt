/*
 * Carries an API error reported by the server as an exception. It holds the message, error code,
 * optional error data, field constraint violations and whether a captcha is required.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.error

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ConstraintViolation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto.ErrorResponseData

internal data class ApiException(
    override val message: String,
    val errorCode: ErrorCodeResponse,
    val errorData: ErrorResponseData?,
    val constraintViolations: List<ConstraintViolation>,
    val needCaptcha: Boolean
) : Exception(message) {
    /**
     * Lists every field, so logs show the error code and captcha flag as well as the message.
     */
    override fun toString(): String =
        "ApiException(message=$message, errorCode=$errorCode, errorData=$errorData, " +
            "constraintViolations=$constraintViolations, needCaptcha=$needCaptcha)"
}
