/*
 * Serializable body holding the token returned by the auth endpoint.
 */
package ru.zalvovik.mobile.core.wallet.data

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthResponse(
    val authToken: String,
)
