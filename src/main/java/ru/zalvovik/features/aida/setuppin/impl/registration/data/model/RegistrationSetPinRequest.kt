/*
 * JSON request body for setting a registration PIN, with email, the adult-and-offer flag and PIN,
 * but no phone or OTP.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RegistrationSetPinRequest(
    @SerialName("email")
    val email: String,
    @SerialName("isAdultAndAcceptedOffer")
    val isAdultAndAcceptedOffer: Boolean,
    @SerialName("pin")
    val pin: String,
)
