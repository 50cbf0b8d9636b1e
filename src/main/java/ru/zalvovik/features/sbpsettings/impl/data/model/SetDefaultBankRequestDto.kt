/*
 * Serializable request body that carries a one-time code under the JSON key "otp".
 */
package ru.zalvovik.features.sbpsettings.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SetDefaultBankRequestDto(
    @SerialName("otp")
    val otp: String
)
