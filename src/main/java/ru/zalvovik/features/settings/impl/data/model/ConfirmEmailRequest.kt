/*
 * Serializable request body holding one email string under the JSON key email.
 */
package ru.zalvovik.features.settings.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmEmailRequest(
    @SerialName("email")
    val email: String
)
