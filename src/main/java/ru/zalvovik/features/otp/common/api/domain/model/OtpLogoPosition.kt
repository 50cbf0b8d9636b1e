package ru.zalvovik.features.otp.common.api.domain.model

/**
 * Where the OTP screen shows the SBP logo.
 */
enum class OtpLogoPosition {
    NONE,
    TOP_END,
    BOTTOM,
}
