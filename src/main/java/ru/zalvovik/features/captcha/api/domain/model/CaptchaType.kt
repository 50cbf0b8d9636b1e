package ru.zalvovik.features.captcha.api.domain.model

/**
 * Why a captcha is shown: NEED_CAPTCHA asks for the server's image captcha, CAPTCHA_CBAF for the
 * anti-fraud one; NONE means no captcha.
 */
enum class CaptchaType {
    NONE,
    NEED_CAPTCHA,
    CAPTCHA_CBAF,
}
