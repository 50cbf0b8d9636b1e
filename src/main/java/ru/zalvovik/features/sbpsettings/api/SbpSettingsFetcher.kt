package ru.zalvovik.features.sbpsettings.api

interface SbpSettingsFetcher {
    /**
     * captchaToken defaults to null (no captcha answer is sent); otpCode always passes through unchanged.
     */
    suspend fun fetch(captchaToken: String? = null, otpCode: String): Result<Unit>
}
