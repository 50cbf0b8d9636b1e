/*
 * Decodes the OTP request reply; with no SerialName, the property name must match the JSON key.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.data.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpResponse(
    val remainingSeconds: Long,
)
