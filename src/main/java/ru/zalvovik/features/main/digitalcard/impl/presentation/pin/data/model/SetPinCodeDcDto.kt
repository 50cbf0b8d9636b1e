/*
 * Serializable response holding a timeout that defaults to 0 when the field is absent.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SetPinCodeDcDto(
    val timeout: Long = 0
)
