package ru.zalvovik.features.aida.setuppin.api.base.domain.usecase

interface SmsCodeUseCase {
    /**
     * Both send an SMS code to the phone; each succeeds with the resend timeout in milliseconds.
     */
    suspend fun setPinWithCode(code: String, captchaAnswer: String): Result<Long>

    suspend fun resendCode(code: String): Result<Long>
}
