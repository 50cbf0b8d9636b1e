/*
 * Serializable body for the fee calculation request, with a nullable amount written under the key
 * amount.
 */
package ru.zalvovik.features.goods.purchase.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class GoodFeeRequestDto(
    @SerialName("amount")
    val amount: ZalvovikMoney?,
)
