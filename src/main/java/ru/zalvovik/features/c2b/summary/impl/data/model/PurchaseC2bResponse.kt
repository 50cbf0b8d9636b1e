/*
 * Models the decoded C2B purchase reply; every field is nullable and defaults to null, so keys
 * missing from the payload decode to null instead of failing.
 */
package ru.zalvovik.features.c2b.summary.impl.data.model

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

/**
 * The payload key paymentId fills requestId, and qrAmount is read through BigDecimalSerializer.
 */
@Serializable
data class PurchaseC2bResponse(

    @SerialName("paymentId")
    val requestId: String? = null,

    val token: String? = null,

    val qrRecipientName: String? = null,

    val qrDescription: String? = null,

    @Serializable(with = BigDecimalSerializer::class)
    val qrAmount: BigDecimal? = null,

    val title: String? = null,

    val description: String? = null,
)
