package ru.zalvovik.newwallet.feature.authpasscode

/**
 * The passcode screens name the fingerprint state BiometryStatus; it is the same enum.
 */
typealias BiometryStatus = FingerprintState
