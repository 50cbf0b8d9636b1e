/*
 * View model for the payment-status screen. It holds the store, shared components and a result
 * navigator, and ties the store's lifetime to its own lifecycle.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import com.dravotra.mvi.subscription.SubscriptionViewModel;
import com.dravotra.mvi.subscription.common.SubscriptionComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.PaymentStatusStore;

public final class StatusComponent extends SubscriptionViewModel {

    public final PaymentStatusStore store;
    public final SubscriptionComponent commonDeps;
    public final ResultNavigator navigator;

    public StatusComponent(
        PaymentStatusStore store,
        SubscriptionComponent commonDeps,
        ResultNavigator navigator
    ) {
        this.store = store;
        this.commonDeps = commonDeps;
        this.navigator = navigator;
        // Registering here means the store is disposed when this view model's lifecycle reaches
        // destroy.
        lifecycle.subscribe(new StatusLifecycleCallbacks(store));
    }

    public static final int DEFAULT_VALUE = 0;

}
