/*
 * kotlinx Serializable data pairing an optional money amount with channel and bookmaker strings.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model.bookmaker

import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Serializable
internal data class BookmakerFeeRequest(
    val amount: ZalvovikMoney?,
    val channel: String,
    val bookmaker: String
)
