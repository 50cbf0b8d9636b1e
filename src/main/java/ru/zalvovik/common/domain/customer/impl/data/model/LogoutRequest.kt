/*
 * Serializable request body for ending the current session, carrying only the refresh token.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LogoutRequest(
    val refreshToken: String
)
