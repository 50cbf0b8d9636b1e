package ru.zalvovik.features.otp.common.api.domain

interface OtpCodeVerifier {
    /**
     * Requests a permission code for the resource; the captcha answer is sent only when given.
     */
    suspend fun verifyCode(code: String, extra: String? = null): Result<Long>
}
