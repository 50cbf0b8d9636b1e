package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Реквизиты банковской карты.
 */
@Serializable
internal data class NewCardRequest(
    val channel: String,
    val number: String,
    val cvv: String?,
    @SerialName("cardholderName")
    val cardHolderName: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val rememberPocket: Boolean,
    val dradadexTid: String?,
    val smsCode: String? = null,
)
