/*
 * Exposes a MerchantInfoRepository built over the context from CoreUtilsApi, with the component
 * obtained through SingletonComponentRegistry keyed by its class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.data.MerchantInfoRepository

internal class MerchantInfoComponent private constructor(
    private val coreUtilsApi: CoreUtilsApi,
) {

    /**
     * The repository, and so its preferences file, is created only on the first access to this
     * property.
     */
    val merchantInfoRepository: MerchantInfoRepository by lazy {
        MerchantInfoRepository(coreUtilsApi.context)
    }

    companion object {

        /**
         * CoreUtilsComponent.getOrCreate() is called only inside the factory lambda, when the
         * registry runs it.
         */
        fun getOrCreate(): MerchantInfoComponent {
            return SingletonComponentRegistry.getOrCreate(MerchantInfoComponent::class.java) {
                MerchantInfoComponent(CoreUtilsComponent.getOrCreate())
            }
        }
    }
}
