/*
 * Request body naming the bank, serialized under the key bankId.
 */
package ru.zalvovik.features.sbpbankslist.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePaymentOrderRequest(
    @SerialName("bankId")
    val bankId: String,
)
