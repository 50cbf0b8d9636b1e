/*
 * Like InitRequest but without the SDK version; all four strings must be present when decoded.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data

import kotlinx.serialization.Serializable

@Serializable
internal data class InitWidgetRequest(
    val subscriptionId: String,
    val fingerprint: String,
    val osName: String,
    val initializationKey: String,
)
