/*
 * Serializable request body holding the amount, channel and account for a good purchase.
 */
package ru.zalvovik.features.goods.purchase.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class GoodPaymentIdRequestDto(
    val amount: ZalvovikMoney,
    val channel: String,
    @SerialName("externalAccount") val account: String,
)
