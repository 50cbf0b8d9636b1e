package ru.zalvovik.features.aida.welcome.api.domain

import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement

/**
 * Обработчик отправки СМС-кода.
 */
interface SmsCodeRepository {
    /**
     * Отправить СМС-код для верификации.
     */
    suspend fun sendSmsCode(): Result<CaptchaRequirement>
}
