/*
 * Holds security state as one kotlinx-serializable value, covering secrets, login and PIN locks,
 * biometry data, PIN attempt counts, inactivity time and the SSL pinning flag.
 */
package ru.zalvovik.data.storage.security.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in absent keys; a new instance starts
 * PIN-locked, with biometry enabled and five PIN attempts allowed.
 */
@Serializable
data class SecurityDataModel(
    val secret: String? = null,
    val sessionSalt: String? = null,
    val loginBlocked: Boolean = false,
    val pinInstalled: Boolean = false,
    val pinLocked: Boolean = true,
    val biometryData: String? = null,
    val biometryInitializationVector: String? = null,
    val biometryEnabled: Boolean = true,
    val pinUnlockCount: Int = 0,
    val maxPinAttemptsCount: Int = 5,
    val inactivityTimeMillis: Long = 0L,
    val sslPinningEnabled: Boolean = false
)
