/*
 * Serializable payment-completion body; SMS code and amount may both be null.
 */
package ru.zalvovik.mobile.core.payment.data

import kotlinx.serialization.Serializable

@Serializable
public data class CompletePaymentRequest(
    val smsCode: String?,
    val amount: Double?,
)
