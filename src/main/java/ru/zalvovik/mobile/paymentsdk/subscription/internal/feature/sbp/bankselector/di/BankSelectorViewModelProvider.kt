/*
 * Builds a BankSelectorImageStore around the image loader found in BankSelectorDi. It reads
 * imageLoader.value each time a store is requested.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankSelectorImageStore

internal class BankSelectorViewModelProvider(
    private val parentComponent: BankSelectorDi,
) : () -> BankSelectorImageStore {

    override operator fun invoke(): BankSelectorImageStore {
        return BankSelectorImageStore(
            parentComponent.imageLoaderDependencies.imageLoader.value,
        )
    }
}
