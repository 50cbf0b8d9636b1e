package ru.zalvovik.mobile.core.emailconfirmation.data

import kotlinx.serialization.Serializable

/**
 * Запрос на отправку секретного кода на E-mail.
 */
@Serializable
internal data class SendEmailCodeRequest(
    val email: String? = null
)
