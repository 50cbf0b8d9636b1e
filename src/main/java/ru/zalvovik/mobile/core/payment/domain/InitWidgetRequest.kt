/*
 * Deprecated serializable payload for widget initialization; only paymentId and fingerprint are
 * required, and osName is written under the key OSName.
 */
package ru.zalvovik.mobile.core.payment.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Deprecated("Widget initialization is deprecated")
@Serializable
data class InitWidgetRequest(
    val paymentId: String,
    val fingerprint: String,
    @SerialName("OSName")
    val osName: String?,
    val initializationKey: String?,
    val token: String?,
    val fingerprintParams: Map<String, String>?,
    val frontendVersion: String?,
)
