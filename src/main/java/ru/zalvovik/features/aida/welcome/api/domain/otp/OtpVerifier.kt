package ru.zalvovik.features.aida.welcome.api.domain.otp

/**
 * Интерфейс для верификации OTP.
 */
interface OtpVerifier {
    /**
     * Верифицировать OTP.
     *
     * @param phone телефон.
     * @param reqVerificationId необязательный параметр.
     */
    suspend fun verifyOtp(phone: String, reqVerificationId: String? = null): Result<Long>
}
