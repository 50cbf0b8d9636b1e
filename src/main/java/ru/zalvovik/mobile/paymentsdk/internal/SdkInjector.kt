/*
 * Lazily builds one SDK component from the first RootActivity that asks for it and caches it until
 * release, and both getters share that path. Release marks the lifecycle closed, frees the
 * payment's registry entries and scope, then clears the cache so the next request builds a new
 * component.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import kotlinx.coroutines.cancel

import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycle
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentIdSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity

internal object SdkInjector {

    @SuppressLint("StaticFieldLeak")
    private var sdkComponent: SdkComponent? = null

    fun getSdkComponent(activity: RootActivity): SdkComponent {
        return getOrCreateSdkComponent(activity)
    }

    fun getSdkComponent(fragment: Fragment): SdkComponent {
        // Throws if the fragment is detached or is hosted by anything other than RootActivity.
        return getOrCreateSdkComponent(fragment.requireActivity() as RootActivity)
    }

    private fun getOrCreateSdkComponent(rootActivity: RootActivity): SdkComponent {
        // Once a component is cached it is returned as is, even if this activity carries a
        // different payment id, and only release resets it. Only the application context is kept,
        // not the activity. Without init, the missing api key throws.
        return sdkComponent ?: run {
            SdkComponent.create(
                context = rootActivity.application,
                zalvovikSdkParams = ZalvovikPaymentSdkParams(
                    paymentId = rootActivity.paymentId,
                    InternalPaymentProviderSdk.apiKey
                        ?: throw IllegalArgumentException(
                            "You must call ZalvovikPaymentSdk.init() before starting Payment screen"
                        ),
                    config = rootActivity.paymentConfig,
                ),
            )
                .also { component ->
                    sdkComponent = component
                    PaymentIdSubject.setPaymentId(paymentId = rootActivity.paymentId)
                }
        }
    }

    @JvmStatic
    fun release() {
        // Observers hear CLOSED before the component and its payment id are dropped. Every step is
        // null-safe, so release with nothing cached does nothing.
        sdkComponent?.sdkLifecycleSubject?.notifyLifecycleStateChanged(ZalvovikLifecycle.CLOSED)
        sdkComponent?.zalvovikSdkParams?.paymentId?.let { paymentId ->
            PaymentComponentRegistry.release(paymentId)
            ZalvovikMobileCoreSdk.onPaymentClosed(paymentId)
        }
        sdkComponent?.zalvovikLifecycleScope?.cancel()
        sdkComponent = null
    }
}
