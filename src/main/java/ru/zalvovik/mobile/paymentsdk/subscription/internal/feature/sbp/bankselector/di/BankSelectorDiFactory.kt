/*
 * Creates the bank selector's BankSelectorDi. Its image loader group comes from ScopeRegistry,
 * keyed by the scopeId given at construction and the ImageLoaderModule class.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di.ImageLoaderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di.ImageLoaderModule

internal class BankSelectorDiFactory(
    private val scopeId: String,
) : (String) -> BankSelectorDi {

    /**
     * The componentId argument is ignored, and only scopeId selects the registry scope.
     */
    override fun invoke(componentId: String): BankSelectorDi {
        return BankSelectorDi(
            ScopeRegistry.getOrCreate(
                scopeId,
                ImageLoaderModule::class.java,
                ImageLoaderFactory(scopeId),
            ),
        )
    }
}
