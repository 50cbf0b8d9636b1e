/*
 * Holds the two biometric flags the security screen draws; both default to false.
 */
package ru.zalvovik.features.security.impl.presentation

import ru.zalvovik.core.ui.presentation.UiEffect

data class SecurityState(
    val isBiometricAvailable: Boolean = false,
    val isFingerprintActive: Boolean = false,
) : UiEffect
