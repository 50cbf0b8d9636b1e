/*
 * Wires the sdk lifecycle objects for one payment and exposes them through the lifecycle API. The
 * subject and the coroutine scope are created lazily on first access and then reused for the rest
 * of the component's life.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScope
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikLifecycleScopeImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class ZalvovikSdkLifecycleComponent private constructor(
    private val loggerApi: LoggerApi
) : ZalvovikSdkLifecycleApi {

    override val zalvovikSdkLifecycleSubject: ZalvovikSdkLifecycleSubject by lazy {
        ZalvovikSdkLifecycleSubject()
    }

    override val zalvovikLifecycleScope: ZalvovikLifecycleScope by lazy {
        ZalvovikLifecycleScopeImpl(loggerApi.loggerFactory)
    }

    /**
     * Exposes the same subject instance, so states set through the subject reach whoever observes
     * this observable.
     */
    override val zalvovikSdkLifecycleObservable: ZalvovikSdkLifecycleObservable
        get() = zalvovikSdkLifecycleSubject

    companion object {
        /**
         * Looks up the registry with the payment id and this class; the lambda builds a component
         * from the logger component's API.
         */
        fun getOrCreate(paymentId: String): ZalvovikSdkLifecycleApi =
            PaymentComponentRegistry.getOrCreate(paymentId, ZalvovikSdkLifecycleComponent::class.java) {
                ZalvovikSdkLifecycleComponent(LoggerComponent.getOrCreate())
            }
    }
}
