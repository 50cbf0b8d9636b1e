/*
 * Serializable auto-refill info: bank details, phone number and status, all required because none
 * has a default.
 */
package ru.zalvovik.features.autorefill.impl.data

import kotlinx.serialization.Serializable
import ru.zalvovik.features.autorefill.api.model.AutoRefillStatus

@Serializable
data class AutoRefillInfoResponse(
    val bankIconUrl: String,
    val bankName: String,
    val phoneNumber: String,
    val status: AutoRefillStatus,
)
