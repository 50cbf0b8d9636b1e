/*
 * Keeps the splash store, the subscription component and the result navigator for the splash
 * fragment, which reads the store and the navigator when it binds states and labels, and on
 * creation subscribes lifecycle callbacks built from the store.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation;

import com.dravotra.mvi.subscription.SubscriptionViewModel;
import com.dravotra.mvi.subscription.common.SubscriptionComponent;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashStore;

public final class SplashViewModel extends SubscriptionViewModel {
    public static final int SERIAL_VERSION = 0;
    public final SplashStore store;
    public final SubscriptionComponent eventSource;
    public final ResultNavigator navigator;

    public SplashViewModel(SplashStore splashStore, SubscriptionComponent paymentSubscriptionComponent, ResultNavigator listResultNavigator) {
        this.store = splashStore;
        this.eventSource = paymentSubscriptionComponent;
        this.navigator = listResultNavigator;
        // Registration happens in the constructor, once for each view model instance.
        this.lifecycle.subscribe(new SplashLifecycleCallbacks(splashStore));
    }
}
