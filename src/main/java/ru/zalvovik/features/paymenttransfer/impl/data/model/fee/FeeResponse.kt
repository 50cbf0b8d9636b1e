/*
 * Holds a fee calculation result decoded by kotlinx.serialization under the listed JSON keys, with
 * fee, total, validity and limits, plus one display text chosen from two descriptions.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model.fee

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class FeeResponse(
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
) {
    /**
     * The invalid-amount text wins whenever non-null; otherwise the amount text is used, and when
     * both are null this yields an empty string, never null.
     */
    val description: String
        get() = invalidAmountDescription ?: amountDescription.orEmpty()
}
