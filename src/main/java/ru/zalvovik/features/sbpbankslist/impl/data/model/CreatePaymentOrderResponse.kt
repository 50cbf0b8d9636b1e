/*
 * Server reply to order creation, whose id feeds the remove endpoint's path.
 */
package ru.zalvovik.features.sbpbankslist.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePaymentOrderResponse(
    @SerialName("paymentOrderId")
    val paymentOrderId: Int,
)
