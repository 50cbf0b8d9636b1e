package ru.zalvovik.features.aida.welcome.api.domain

import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus

/**
 * Репозиторий для выполнения действий с аутентификацией.
 */
interface WelcomeRepository {
    /**
     * Подтвердить OTP.
     *
     * @param phone номер телефона.
     * @param otp код для верификации.
     */
    suspend fun confirmOtp(phone: String, otp: String?): Result<RegistrationStatus>
}
