/*
 * Decoded fee quote: fee, amount with and without fee, limits, and a validity flag.
 */
package ru.zalvovik.features.c2b.summary.impl.data.model

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

/**
 * Descriptions missing from the payload decode as empty strings, while an explicit null stays
 * null.
 */
@Serializable
data class PurchaseC2bFeeResponse(
    val fee: ZalvovikMoney,
    val requestedAmountWithFee: ZalvovikMoney,
    val requestedAmount: ZalvovikMoney,
    val minLimit: ZalvovikMoney,
    val maxLimit: ZalvovikMoney,
    val feeDescription: String? = "",
    val invalidAmountDescription: String? = "",
    val requestedAmountIsValid: Boolean
)
