/*
 * Wire model holding the verification token returned by fetchFendatiaToken.
 */
package ru.zalvovik.features.blockingreasons.impl.data

import kotlinx.serialization.Serializable

@Serializable
internal data class FendatiaTokenResponseDto(
    val token: String = "",
)
