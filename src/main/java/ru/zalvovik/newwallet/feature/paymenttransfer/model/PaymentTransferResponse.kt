/*
 * Serializable reply to a payment transfer that carries one field, the payment id under key
 * paymentId.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentTransferResponse(
    @SerialName("paymentId")
    val paymentId: String
)
