package ru.zalvovik.features.aida.passcode.auth.api.model

/**
 * Why the passcode screen is shown; it decides what a correct PIN leads to.
 */
enum class PassCodeMode {
    AUTH,
    INACTIVITY,
    TOKEN_REFRESH,
    CLOSE_ALL_SESSIONS,
    BIOMETRY_ENCRYPTION,
}
