/*
 * Serializable request body sent to initialize the widget; osName is written under the JSON key
 * OSName.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitWidgetRequest(
    val paymentId: String,
    val fingerprint: String,
    @SerialName("OSName")
    val osName: String,
    val initializationKey: String,
)
