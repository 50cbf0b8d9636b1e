package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data

import kotlinx.serialization.Serializable

/**
 * Body of "initializeClient/web": starts the web variant of the payment with the merchant key.
 */
@Serializable
internal data class InitWebRequest(
    val requestId: String,
    val hppPaymentId: String,
    val outerApiKey: String,
)
