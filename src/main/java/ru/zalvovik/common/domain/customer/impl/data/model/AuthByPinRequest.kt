/*
 * Serializable request body for PIN authentication, carrying the PIN and a refresh token.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthByPinRequest(
    val pin: String,
    val refreshToken: String,
)
