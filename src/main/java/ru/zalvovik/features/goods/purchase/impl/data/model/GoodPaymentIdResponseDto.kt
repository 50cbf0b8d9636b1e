/*
 * Serializable wrapper that decodes a single paymentId string from a JSON object.
 */
package ru.zalvovik.features.goods.purchase.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class GoodPaymentIdResponseDto(
    val paymentId: String,
)
