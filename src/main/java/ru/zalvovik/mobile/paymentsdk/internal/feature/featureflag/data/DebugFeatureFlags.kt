/*
 * Reads the FORCE_KMP and FORCE_WEB_VIEW booleans from the payment config's internalFlags, false
 * when absent, on every access; FeatureFlagImpl checks them before any backend value, so true
 * forces that behaviour.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal class DebugFeatureFlags(private val config: PaymentProviderSdkContract.Payment.Config) {

    val forceKmp: Boolean
        get() = config.internalFlags.getBoolean(FORCE_KMP, false)

    val forceWebView: Boolean
        get() = config.internalFlags.getBoolean(FORCE_WEB_VIEW, false)

    companion object {
        const val FORCE_KMP = "FORCE_KMP"
        const val FORCE_WEB_VIEW = "FORCE_WEB_VIEW"
    }
}
