package ru.zalvovik.common.amount.description.impl.data.model

import kotlinx.serialization.Serializable

import ru.zalvovik.model.common.ZalvovikMoney

/**
 * Only amountDescriptionKey is required; absent amount fields decode to default ZalvovikMoney()
 * instead of failing.
 */
@Serializable
data class AmountDescriptionDto(
    val amountDescriptionKey: String,
    val minLimit: ZalvovikMoney = ZalvovikMoney(),
    val maxLimit: ZalvovikMoney = ZalvovikMoney(),
    val fee: ZalvovikMoney = ZalvovikMoney(),
    val total: ZalvovikMoney = ZalvovikMoney(),
    val customerBalanceShortage: ZalvovikMoney = ZalvovikMoney(),
)
