package ru.zalvovik.features.aida.setuppin.impl.auth.data.model

import kotlinx.serialization.Serializable

/**
 * Параметры запроса подтверждения одноразового пароля для верификации пользователя
 */
@Serializable
internal data class AuthByOtpConfirmRequest(
    val phone: String,
    val pin: String,
    val otp: String
)
