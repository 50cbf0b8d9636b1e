package ru.zalvovik.features.sbpsettings.api

interface SbpSettingsLookup {
    /**
     * captchaToken defaults to null (no captcha answer is sent); code always passes through unchanged.
     */
    suspend fun lookup(captchaToken: String? = null, code: String): Result<Unit>
}
