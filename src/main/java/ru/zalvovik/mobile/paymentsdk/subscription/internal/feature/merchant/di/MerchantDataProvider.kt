/*
 * Factory function that creates a new MerchantInfoStorage on every invocation, built from the
 * context in the component's utilDependencies.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data.MerchantInfoStorage

internal class MerchantDataProvider(
        private val factory : MerchantComponent
) : () -> MerchantInfoStorage {
    override fun invoke(): MerchantInfoStorage {
        return MerchantInfoStorage(factory.utilDependencies.context)
    }
}
