/*
 * Bundles the context and payment params with a lifecycle API obtained for the payment's id.
 * create fetches that API from ZalvovikSdkLifecycleComponent.getOrCreate using
 * zalvovikSdkParams.paymentId. The lifecycle scope and subject are read through the API on every
 * access rather than being stored.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScope
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.di.ZalvovikSdkLifecycleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.ZalvovikPaymentSdkParams

internal class SdkComponent private constructor(
    public val context: Context,
    public val zalvovikSdkParams: ZalvovikPaymentSdkParams,
    private val zalvovikSdkLifecycleApi: ZalvovikSdkLifecycleApi,
) {

    /**
     * This getter and sdkLifecycleSubject delegate on every access rather than caching, so they
     * always reflect zalvovikSdkLifecycleApi.
     */
    public val zalvovikLifecycleScope: ZalvovikLifecycleScope
        get() = zalvovikSdkLifecycleApi.zalvovikLifecycleScope

    public val sdkLifecycleSubject: ZalvovikSdkLifecycleSubject
        get() = zalvovikSdkLifecycleApi.zalvovikSdkLifecycleSubject

    public companion object {
        public fun create(
            context:
            Context,
            zalvovikSdkParams: ZalvovikPaymentSdkParams
        ): SdkComponent {
            // Keyed by the payment id. Because the constructor is private, this is the only way a
            // component gets its lifecycle API.
            val zalvovikSdkLifecycleApi = ZalvovikSdkLifecycleComponent.getOrCreate(zalvovikSdkParams.paymentId)
            return SdkComponent(
                context = context,
                zalvovikSdkParams = zalvovikSdkParams,
                zalvovikSdkLifecycleApi = zalvovikSdkLifecycleApi,
            )
        }
    }
}
