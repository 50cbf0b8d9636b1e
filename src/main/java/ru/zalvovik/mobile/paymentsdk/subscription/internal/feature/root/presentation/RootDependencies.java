/*
 * Collects the UI, logger, core and device identity modules and the payment config for the root
 * feature. It offers a lazily built RootStoreFactory, which RootStore takes as its constructor
 * argument. The factory comes from RootUseCaseFactory, which is handed this holder and runs only
 * when the lazy value is first read.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStoreFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;

public final class RootDependencies {
    public final UiDependencies uiDependencies;
    public final LoggerModule loggerDependencies;
    public final CoreModule utilDependencies;
    public final DeviceIdentityModule deviceIdentityDependencies;
    public final SubscriptionZalvovikPaymentSdkContract.Payment.Config config;
    /**
     * The name says view model, but the value is the RootStoreFactory that RootStore needs.
     */
    public final Lazy<RootStoreFactory> viewModelLazy;

    public RootDependencies(UiDependencies ui, LoggerModule logger, CoreModule core, DeviceIdentityModule deviceIdentity, SubscriptionZalvovikPaymentSdkContract.Payment.Config config) {
        this.uiDependencies = ui;
        this.loggerDependencies = logger;
        this.utilDependencies = core;
        this.deviceIdentityDependencies = deviceIdentity;
        this.config = config;
        LazyKt.lazy(new RootLoggerProvider(this));
        // All fields are assigned before this line, so the provider holding this instance sees
        // them set whenever it runs.
        this.viewModelLazy = LazyKt.lazy(new RootUseCaseFactory(this));
    }
}
