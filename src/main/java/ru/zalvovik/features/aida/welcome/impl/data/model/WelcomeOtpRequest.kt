/*
 * Serializable request body that holds only the phone number an OTP is requested for.
 */
package ru.zalvovik.features.aida.welcome.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class WelcomeOtpRequest(
    val phone: String,
)
