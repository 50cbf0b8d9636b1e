/*
 * A field missing from the input decodes as an empty string, and an explicit null is also
 * accepted.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.tokenization

import kotlinx.serialization.Serializable

@Serializable
data class TokenizeResponse(
    val encryptedCardData: String? = "",
    val signature: String? = ""
)
