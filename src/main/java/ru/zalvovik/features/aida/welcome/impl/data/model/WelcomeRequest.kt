/*
 * Holds a single phone string, which kotlinx.serialization writes under the JSON key phone.
 */
package ru.zalvovik.features.aida.welcome.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeRequest(
    val phone: String
)
