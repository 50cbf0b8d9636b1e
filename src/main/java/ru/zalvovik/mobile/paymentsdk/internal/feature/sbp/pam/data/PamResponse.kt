/*
 * Deserializable response body with one optional pam string, null when absent.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data

import kotlinx.serialization.Serializable

@Serializable
internal data class PamResponse(
    val pam: String? = null,
)
