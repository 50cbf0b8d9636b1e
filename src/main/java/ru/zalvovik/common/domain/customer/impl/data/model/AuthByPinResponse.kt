/*
 * Serializable token pair returned by PIN authentication: an access token and a refresh token.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthByPinResponse(
    val accessToken: String,
    val refreshToken: String,
)
