/*
 * Holds the server's fee quote for a requested purchase amount: the fee, the total with fee,
 * validity of the amount, limits and display texts, decoded from JSON by kotlinx.serialization.
 */
package ru.zalvovik.features.goods.purchase.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

/**
 * requestedAmountIsValid is a non-null Boolean with no default, so decoding fails if that key is
 * absent or null.
 */
@Serializable
data class GoodFeeResponseDto(
    @SerialName("fee")
    val fee: ZalvovikMoney?,
    @SerialName("requestedAmountWithFee")
    val requestedAmountWithFee: ZalvovikMoney?,
    @SerialName("feeDescription")
    val feeDescription: String?,
    @SerialName("requestedAmountIsValid")
    val requestedAmountIsValid: Boolean,
    @SerialName("invalidAmountDescription")
    val invalidAmountDescription: String?,
    @SerialName("amountDescription")
    val amountDescription: String?,
    @SerialName("maxLimit")
    val maxLimit: ZalvovikMoney?,
    @SerialName("minLimit")
    val minLimit: ZalvovikMoney?
)
