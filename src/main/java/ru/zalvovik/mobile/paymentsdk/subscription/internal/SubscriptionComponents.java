package ru.zalvovik.mobile.paymentsdk.subscription.internal;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle.di.LifecycleModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.PaymentSdkParams2;

/**
 * Holds the root domain params and the lifecycle component together.
 */
public final class SubscriptionComponents {

    public final PaymentSdkParams2 rootDomain;
    public final LifecycleModule lifecycleComponent;

    /**
     * Both are stored as passed, with no null checks.
     */
    public SubscriptionComponents(PaymentSdkParams2 rootDomain, LifecycleModule lifecycleComponent) {
        this.rootDomain = rootDomain;
        this.lifecycleComponent = lifecycleComponent;
    }
}
