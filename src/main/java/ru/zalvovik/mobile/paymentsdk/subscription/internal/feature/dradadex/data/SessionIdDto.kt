/*
 * Module-internal serializable body holding a session id under the serial name tid.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SessionIdDto(
    @SerialName("tid")
    val sessionId: String
)
