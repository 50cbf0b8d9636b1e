package ru.zalvovik.newwallet.feature.authpasscodeaida.activity.contract

/**
 * Why the passcode screen blocks the app: a normal sign-in, inactivity, closing all sessions or
 * setting up biometry; parcelled by name.
 */
enum class BlockScreenReason {
    AUTH,
    INACTIVITY,
    CLOSE_ALL_SESSIONS,
    BIOMETRY_ENCRYPTION,
}
