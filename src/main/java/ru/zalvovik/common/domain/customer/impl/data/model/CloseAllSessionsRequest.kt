/*
 * Serializable request body for closing all sessions, carrying the PIN and a refresh token.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CloseAllSessionsRequest(
    val pin: String,
    val refreshToken: String
)
