/*
 * View model for the root screen. It keeps its store, the shared MVI component and a result
 * navigator. On construction it registers RootLifecycleCallbacks, so the store is disposed when
 * the lifecycle reaches onDestroy.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

import com.dravotra.mvi.subscription.SubscriptionViewModel;
import com.dravotra.mvi.subscription.common.SubscriptionComponent;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStore;

public final class RootComponent extends SubscriptionViewModel {
    public final RootStore store;
    public final SubscriptionComponent mviCommon;
    public final ResultNavigator navigator;
    public static final int loaderId = 0;

    public RootComponent(RootStore store, SubscriptionComponent mviCommon, ResultNavigator navigator) {
        this.store = store;
        this.mviCommon = mviCommon;
        this.navigator = navigator;
        // Subscribing in the constructor ties the store's lifetime to this component from the
        // start; nothing else here disposes the store.
        lifecycle.subscribe(new RootLifecycleCallbacks(store));
    }
}
