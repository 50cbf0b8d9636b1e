/*
 * Serializable request body that pairs a phone number with the OTP code to confirm.
 */
package ru.zalvovik.features.aida.welcome.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class WelcomeConfirmOtpRequest(
    val phone: String,
    val otp: String,
)
