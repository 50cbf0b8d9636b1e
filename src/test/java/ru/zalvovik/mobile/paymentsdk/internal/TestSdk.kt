/*
 * Points the SDK's static settings at a local server, then starts its core with fresh component
 * registries, and last sets the payment config and the current payment id. The fields and the
 * cleared registries come first, so initCoreSdk runs with this call's application, key and server,
 * not those a previous test left.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.config.data.PaymentConfigHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.DebugFeatureFlags
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject

/**
 * Points the payment SDK at the stub server on loopback, as ZalvovikPaymentSdk.init does with the
 * app's settings, without the vendor SDKs init also starts.
 */
internal object TestSdk {

    fun init(port: Int, paymentId: String, forceKmp: Boolean = false) {
        InternalPaymentProviderSdk.application = RuntimeEnvironment.getApplication()
        InternalPaymentProviderSdk.apiKey = "local-merchant-key"
        InternalPaymentProviderSdk.paymentScreenScheme = "test"
        InternalPaymentProviderSdk.server = InternalPaymentProviderSdk.Server(
            "http://localhost:$port/pcapi/",
            "http://localhost:$port/frontend",
            "http://localhost:$port/frontend",
        )
        SingletonComponentRegistry.clear()
        PaymentComponentRegistry.clear()
        InternalPaymentProviderSdk.initCoreSdk()
        // The only internal flag set is FORCE_KMP, which takes forceKmp and so is false unless the
        // caller asks for it.
        PaymentConfigHolder.setConfig(
            PaymentProviderSdkContract.Payment.Config(internalFlags = bundleOf(DebugFeatureFlags.FORCE_KMP to forceKmp))
        )
        PaymentIdSubject.setPaymentId(paymentId)
    }
}
