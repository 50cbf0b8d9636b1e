/*
 * Serializable protocol version and public key, both held as plain strings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import kotlinx.serialization.Serializable

@Serializable
data class DirectTokenizationParameters(
    val protocolVersion: String,
    val publicKey: String,
)
