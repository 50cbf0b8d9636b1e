package ru.zalvovik.features.aida.passcode.auth.api.model

/**
 * LOCAL clears only this device's session; WITH_REMOTE also closes it on the server.
 */
enum class LogoutType {
    LOCAL,
    WITH_REMOTE,
}
