/*
 * Dependency holder for the bank selector. It takes an image loader module and lazily builds a
 * BankSelectorImageStore through BankSelectorViewModelProvider, which is handed this holder.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign.BankSelectorImageStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.imageloader.di.ImageLoaderModule;

public final class BankSelectorDi {
    public final ImageLoaderModule imageLoaderDependencies;
    public final Lazy<BankSelectorImageStore> storeLazy;

    public BankSelectorDi(ImageLoaderModule imageLoaderDependencies) {
        this.imageLoaderDependencies = imageLoaderDependencies;
        // The provider runs on the first read of storeLazy, after imageLoaderDependencies has been
        // set.
        this.storeLazy = LazyKt.lazy(new BankSelectorViewModelProvider(this));
    }
}
