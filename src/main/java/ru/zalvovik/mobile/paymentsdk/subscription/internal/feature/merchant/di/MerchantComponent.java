/*
 * Holds the CoreModule it is given and a kotlin Lazy that builds a MerchantInfoStorage through
 * MerchantDataProvider. Nothing is built until a caller first reads lazyHolder's value.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.data.MerchantInfoStorage;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;

/**
 * Granular data component for merchants.
 */
public final class MerchantComponent {
    public final CoreModule utilDependencies;
    // Lazily created holder of the merchant dependencies.
    public final Lazy<MerchantInfoStorage> lazyHolder;

    public MerchantComponent(CoreModule utilDependencies) {
        this.utilDependencies = utilDependencies;
        // The provider receives this component and runs only on the first getValue call. The
        // kotlin lazy default synchronizes that call, so later reads get the same
        // MerchantInfoStorage instance.
        lazyHolder = LazyKt.lazy(new MerchantDataProvider(this));
    }
}
