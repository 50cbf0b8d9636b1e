/*
 * Exposes the retrofit-backed SMS code service for the smscode feature through one shared
 * component instance that the registry hands out per class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi

internal class SmsCodeDataComponent private constructor(
    private val coreNetworkApi: CoreNetworkApi,
) {
    /**
     * Built on first access from the shared retrofit, then reused for every later read on this
     * component.
     */
    val smsCodeServiceApi: SmsCodeServiceApi by lazy {
        coreNetworkApi.retrofit.create(SmsCodeServiceApi::class.java)
    }

    companion object {
        /**
         * The registry keys on this class, so the lambda that builds a component with the core
         * network API runs only when no instance is already registered.
         */
        fun getOrCreate(): SmsCodeDataComponent =
            SingletonComponentRegistry.getOrCreate(SmsCodeDataComponent::class.java) {
                SmsCodeDataComponent(
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                )
            }
    }
}
