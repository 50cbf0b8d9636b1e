/*
 * Decodes identification from JSON, falling back to UNKNOWN when the key is absent.
 */
package ru.zalvovik.features.aida.welcome.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeStatusResponse(
    val identification: String = "UNKNOWN"
)
