/*
 * Serializable request body carrying a session id under the serial name tid.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionIdDto(
    @SerialName("tid")
    val sessionId: String
)
