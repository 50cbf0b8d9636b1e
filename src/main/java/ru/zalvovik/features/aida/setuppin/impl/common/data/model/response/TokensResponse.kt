/*
 * Decodes the tokens from the confirm and set-PIN calls; a missing grantToken takes its default,
 * while an explicit null stays null.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.data.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class TokensResponse(
    val accessToken: String,
    val refreshToken: String,
    val grantToken: String? = "",
)
