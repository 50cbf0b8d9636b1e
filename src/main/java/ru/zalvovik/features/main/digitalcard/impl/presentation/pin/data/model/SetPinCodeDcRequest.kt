/*
 * Serializable request whose pin and secret properties are serialized under the names encodedPin
 * and secret.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SetPinCodeDcRequest(
    @SerialName(value = "encodedPin")
    val pin: String,
    @SerialName(value = "secret")
    val secret: String
)
