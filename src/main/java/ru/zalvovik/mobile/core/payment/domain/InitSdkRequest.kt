/*
 * Describes a device and payment as a serializable request body; kotlinx.serialization writes the
 * OS version and name under the keys "OSVersion" and "OSName".
 */
package ru.zalvovik.mobile.core.payment.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable properties have no default values, so callers must still pass each one, even as
 * null.
 */
@Serializable
data class InitSdkRequest(
    val sdkVersion: String?,
    val paymentId: String,
    val initializationKey: String?,

    @SerialName("OSVersion")
    val osVersion: String,

    @SerialName("OSName")
    val osName: String,

    val idForVendor: String,
    val deviceModel: String,
    val isRootModeEnabled: Boolean?,
    val width: String?,
    val height: String?,
    val timeZone: String?,
    val fingerprint: String,
)
