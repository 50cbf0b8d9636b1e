package ru.zalvovik.model.antifraud

/** The screen an anti-fraud captcha was shown on (newwallet SMS-code and PIN screens). */
enum class AntifraudScreen {
    AUTH_BY_PIN,
    CLEAR_ALL_SESSIONS,
    SEND_CONFIRM_AUTH,
    SEND_CONFIRM_REGISTRATION,
    SEND_OTP_AUTH,
    SEND_OTP_REGISTRATION,
    UNKNOWN,
}
