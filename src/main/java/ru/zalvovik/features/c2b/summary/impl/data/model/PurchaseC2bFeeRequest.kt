package ru.zalvovik.features.c2b.summary.impl.data.model

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

/**
 * Encoded with kotlinx.serialization, so ZalvovikMoney must be serializable as well.
 */
@Serializable
data class PurchaseC2bFeeRequest(
    val amount: ZalvovikMoney
)
