/*
 * OTP request reply; fields missing from the JSON decode as 0.
 */
package ru.zalvovik.features.otp.common.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PermissionOtpResponse(
    val timeout: Long = 0,
    val remainingSeconds: Long = 0,
)
