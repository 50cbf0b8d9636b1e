package ru.zalvovik.newwallet.feature.authpasscode

/**
 * State of the fingerprint button on the pass code keypad; DISABLED hides it.
 */
enum class FingerprintState {
    DEFAULT,
    DISABLED,
    SUCCESS,
    FAIL,
    RETRY
}
