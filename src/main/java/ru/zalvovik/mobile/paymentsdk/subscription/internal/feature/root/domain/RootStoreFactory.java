/*
 * Bundles what the root store is built from: RootStore passes storeFactory.create its name,
 * reducer and bootstrapper, and hands over storeDelegate as the executor factory. So every field
 * must be set before a RootStore is constructed from this object. The constructor fills them in
 * order, and the config argument is not stored.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain;

import com.dravotra.mvi.subscription.common.SubscriptionComponent;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;

/**
 * Holds what RootExecutorFactory needs; log lines are tagged "RootStoreFactory".
 */
public final class RootStoreFactory {
    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;
    public final LogFacade logger;
    public final SubscriptionComponent commonDependencies;
    public final RootExecutorFactory storeDelegate;

    public RootStoreFactory(SubscriptionZalvovikPaymentSdkContract.Payment.Config config, com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory, SubscriptionComponent common, LoggerWrapper loggerWrapper) {
        this.storeFactory = storeFactory;
        this.commonDependencies = common;
        // The facade reuses the wrapper's dispatcher instead of getting one of its own.
        this.logger = new LogFacade("RootStoreFactory", loggerWrapper.dispatcher);
        // Assigned last so that RootExecutorFactory receives this with every other field already
        // set.
        this.storeDelegate = new RootExecutorFactory(this);
    }
}
