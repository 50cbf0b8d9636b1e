package ru.zalvovik.features.aida.setuppin.impl.auth.domain.model

import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams

/**
 * Confirms sign-in by OTP: the phone, the new PIN and the SMS code.
 */
data class AuthOtpRequest(
    val phone: String,
    val pin: String,
    val code: String,
) : SetupPinParams
