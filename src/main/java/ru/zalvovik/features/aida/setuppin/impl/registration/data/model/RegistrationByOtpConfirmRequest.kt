/*
 * JSON request body for confirming registration by one-time code: phone, email, the
 * adult-and-offer flag, PIN and OTP, each under a key of the same name.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RegistrationByOtpConfirmRequest(
    @SerialName("phone")
    val phone: String,
    @SerialName("email")
    val email: String,
    @SerialName("isAdultAndAcceptedOffer")
    val isAdultAndAcceptedOffer: Boolean,
    @SerialName("pin")
    val pin: String,
    @SerialName("otp")
    val otp: String,
)
