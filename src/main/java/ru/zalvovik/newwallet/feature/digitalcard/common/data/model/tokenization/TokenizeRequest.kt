/*
 * kotlinx.serialization encodes these three strings under their property names.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.tokenization

import kotlinx.serialization.Serializable

@Serializable
data class TokenizeRequest(
    val deviceId: String,
    val secret: String,
    val walletId: String
)
