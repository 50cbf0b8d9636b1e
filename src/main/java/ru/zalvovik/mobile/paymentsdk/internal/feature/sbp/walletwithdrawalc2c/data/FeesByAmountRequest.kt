/*
 * Request body for the byAmount fees POST: a nullable amount, serialized with
 * BigDecimalSerializer, and a nullable recipient bank id.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.data

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

@Serializable
internal class FeesByAmountRequest(
    @Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal?,
    val recipientBankId: String?
)
