/*
 * Lists the failure kinds. PaymentActionMapper matches the incoming fail string against value, and
 * UNKNOWN, whose value is null, also covers a missing one.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FailType(val value: String?) {
    @SerialName("internalError") INTERNAL_ERROR("internalError"),
    @SerialName("unknown") UNKNOWN(null);
}
