package ru.zalvovik.features.aida.welcome.api.domain.otp

import ru.zalvovik.features.aida.welcome.api.domain.model.AuthenticationInfo

/**
 * Интерфейс для работы с отправкой OTP.
 */
interface OtpSender {
    /**
     * Отправить OTP.
     *
     * @param phone телефон.
     * @param otp OTP для верификации.
     * @param reqVerificationId необязательный параметр.
     */
    suspend fun sendOtp(phone: String, otp: String, reqVerificationId: String? = null): Result<AuthenticationInfo>
}
