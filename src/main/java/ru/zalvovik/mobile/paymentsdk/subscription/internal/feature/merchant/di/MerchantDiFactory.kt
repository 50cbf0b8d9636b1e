/*
 * Supplies MerchantComponent instances wired to the CoreModule held in SingletonRegistry, with
 * UtilsHolderFactory passed for its creation.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory

internal object MerchantDiFactory : () -> MerchantComponent {

    override operator fun invoke(): MerchantComponent {
        val utilityComponent: CoreModule = SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory)
        // A new MerchantComponent is created on every call, even when the CoreModule is reused.
        return MerchantComponent(utilityComponent)
    }
}
