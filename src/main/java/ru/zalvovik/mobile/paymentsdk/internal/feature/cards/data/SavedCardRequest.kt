package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data

import kotlinx.serialization.Serializable

/**
 * cvv and smsCode default to null; pocketCode and dradadexTid must always be passed.
 */
@Serializable
data class SavedCardRequest(
    val channel: String,
    val pocketCode: String?,
    val cvv: String? = null,
    val smsCode: String? = null,
    val dradadexTid: String?,
)
