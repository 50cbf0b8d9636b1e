/*
 * Decodes a JSON body, mapping its remainingSeconds key onto the Long property timeout.
 */
package ru.zalvovik.features.aida.welcome.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelcomeOtpResponse(
    @SerialName("remainingSeconds")
    val timeout: Long
)
