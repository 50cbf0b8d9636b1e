/*
 * Request body for starting a payment with a saved card; @SerialName fixes each JSON key apart
 * from the Kotlin property name.
 */
package ru.zalvovik.mobile.core.card.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.pocket.domain.Amount

/**
 * Callers must pass channel and pocketCode (which may be null); the other four fields default to
 * null.
 */
@Serializable
data class StartSavedCardRequest(
    @SerialName("channel")
    val channel: String,
    @SerialName("pocketCode")
    val pocketCode: String?,
    @SerialName("cvv")
    val cvv: String? = null,
    @SerialName("smsCode")
    val smsCode: String? = null,
    @SerialName("dradadexTid")
    internal val dradadexTid: String? = null,
    @SerialName("amount")
    val amount: Amount? = null,
)
