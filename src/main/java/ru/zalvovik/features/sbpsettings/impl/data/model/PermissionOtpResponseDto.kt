/*
 * Serializable OTP permission response with timeout and remainingSeconds as Long values, each
 * decoding as 0 when its key is absent.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PermissionOtpResponseDto(
    val timeout: Long = 0,
    val remainingSeconds: Long = 0,
)
