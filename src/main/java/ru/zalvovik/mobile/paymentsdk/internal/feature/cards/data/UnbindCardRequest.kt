/*
 * Serializable request body holding a pocket code and an optional masterpass token.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnbindCardRequest(
    val pocketCode: String,
    val masterpassToken: String?
)
