/*
 * Pairs the root SDK parameters with the lifecycle module in one holder with final fields; the
 * constructor stores both references as given, without null checks.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams;

public final class SubscriptionComponents {

    public final ZalvovikPaymentSdkParams rootDomain;
    public final LifecycleModule lifecycleComponent;

    public SubscriptionComponents(ZalvovikPaymentSdkParams rootDomain, LifecycleModule lifecycleComponent) {
        this.rootDomain = rootDomain;
        this.lifecycleComponent = lifecycleComponent;
    }
}
