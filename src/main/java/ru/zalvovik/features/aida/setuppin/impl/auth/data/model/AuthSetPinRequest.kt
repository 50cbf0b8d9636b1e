package ru.zalvovik.features.aida.setuppin.impl.auth.data.model

import kotlinx.serialization.Serializable

/**
 * Параметры запроса установки PIN-кода на стороне сервера
 */
@Serializable
internal data class AuthSetPinRequest(
    val pin: String
)
