/*
 * Serializable body for starting a digital-card payment; the tid may be null.
 */
package ru.zalvovik.mobile.core.card.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StartDigitalCardRequest(
    val smsCode: String,
    val dradadexTid: String?
)
