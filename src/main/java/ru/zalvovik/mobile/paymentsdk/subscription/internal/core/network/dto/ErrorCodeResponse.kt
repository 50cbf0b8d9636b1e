/*
 * Error codes carried in error replies; each of the first five decodes from the camelCase name in
 * its SerialName.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ErrorCodeResponse {

    @SerialName("invalidFormat")
    INVALID_FORMAT,

    @SerialName("internalError")
    INTERNAL_ERROR,

    @SerialName("paymentNotFound")
    PAYMENT_NOT_FOUND,

    @SerialName("invalidPaymentStatusForOperation")
    INVALID_PAYMENT_STATUS_FOR_OPERATION,

    @SerialName("sdkIsNotSupported")
    SDK_IS_NOT_SUPPORTED,

    /**
     * These three have no SerialName, so they decode only from their constant names.
     */
    BAD_CONNECTION, INVALID_JSON, UNKNOWN
}
