package ru.zalvovik.features.aida.biometric

/**
 * State of the fingerprint button on PIN screens.
 */
enum class BiometricStatus {
    DEFAULT,
    DISABLED,
    SUCCESS,
}
