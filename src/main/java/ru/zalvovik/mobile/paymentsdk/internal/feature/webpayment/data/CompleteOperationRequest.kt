/*
 * Serializable request holding a nullable SMS code and an optional amount that defaults to null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

/**
 * The amount goes through BigDecimalSerializer because kotlinx.serialization has no built-in
 * serializer for BigDecimal.
 */
@Serializable
internal data class CompleteOperationRequest(
    val smsCode: String?,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal? = null,
)
