/*
 * Serializable confirm reply: an access token plus the registration state as a raw string.
 */
package ru.zalvovik.features.aida.welcome.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class WelcomeConfirmOtpResponse(
    val accessToken: String,
    val registration: String,
)
