/*
 * Serializable response that carries the payment id for a refill request.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model.paymentid

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentIdResponse(
    val paymentId: String,
)
