/*
 * Auto-refill stage values that kotlinx.serialization maps to the lowercase names "initiated",
 * "verified" and "active".
 */
package ru.zalvovik.features.autorefill.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AutoRefillStatus {
    @SerialName("initiated")
    INITIATED,

    @SerialName("verified")
    VERIFIED,

    @SerialName("active")
    ACTIVE
}
