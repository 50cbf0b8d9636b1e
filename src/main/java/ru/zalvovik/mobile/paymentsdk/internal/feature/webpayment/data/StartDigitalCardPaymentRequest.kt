package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data

import kotlinx.serialization.Serializable

/**
 * Unlike CompleteOperationRequest, smsCode is non-null here, while dradadexTid may be null.
 */
@Serializable
internal data class StartDigitalCardPaymentRequest(
    val smsCode: String,
    val dradadexTid: String?,
)
