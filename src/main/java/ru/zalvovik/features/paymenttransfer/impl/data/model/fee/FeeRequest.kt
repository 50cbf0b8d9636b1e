/*
 * kotlinx Serializable data holding an optional money amount and a channel string.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model.fee

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class FeeRequest(
    val amount: ZalvovikMoney?,
    val channel: String
)
