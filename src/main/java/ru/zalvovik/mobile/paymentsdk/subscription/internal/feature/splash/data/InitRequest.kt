/*
 * Serializable holder of five strings; none has a default, so decoding fails if any is missing.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data

import kotlinx.serialization.Serializable

@Serializable
internal data class InitRequest(
    val subscriptionId: String,
    val initializationKey: String,
    val sdkVersion: String,
    val osName: String,
    val fingerprint: String,
)
