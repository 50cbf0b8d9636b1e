/*
 * Serializable request payload with a nullable amount and channel, plus a required merchant field.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model.bookmaker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

/**
 * The bookmakerChannel property is sent under the JSON key merchantId.
 */
@Serializable
internal data class BookmakerRefillPaymentIdRequest(
    val amount: ZalvovikMoney?,
    val channel: String?,
    @SerialName("merchantId") val bookmakerChannel: String,
)
