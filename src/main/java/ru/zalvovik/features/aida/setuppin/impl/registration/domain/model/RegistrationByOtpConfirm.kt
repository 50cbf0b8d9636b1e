/*
 * Holds the phone, email, adult-and-offer flag, pin and one-time code submitted to confirm
 * registration, typed as SetupPinParams.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.domain.model

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams

data class RegistrationByOtpConfirm(
    val phone: String,
    val email: String,
    val isAdultAndAcceptedOffer: Boolean,
    val pin: String,
    val otp: String,
) : SetupPinParams
