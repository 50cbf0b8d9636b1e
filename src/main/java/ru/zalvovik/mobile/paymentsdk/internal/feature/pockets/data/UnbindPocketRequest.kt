/*
 * Serializable request body carrying the code of the pocket to unbind.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnbindPocketRequest(
    val pocketCode: String,
)
