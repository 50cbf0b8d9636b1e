/*
 * Navigation bridge for the new auto-refill screen: without arguments it opens an empty
 * NewAutoRefillFragment, and with AutoRefillParams it opens one filled from those parameters.
 */
package ru.zalvovik.features.autorefill.impl.navigation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.autorefill.api.navigation.NewAutoRefillScreen;
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams;

public final class AutoRefillNavigator extends ArgsScreenBridge<AutoRefillParams> implements NewAutoRefillScreen {

    public AutoRefillNavigator(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Takes the key from NewAutoRefillScreen's default, so the paths with and without
        // arguments share one key.
        return NewAutoRefillScreen.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(AutoRefillParams args) {
        return new ArgsAutoRefillScreenDestination(args);
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        // Gives a destination whose fragment receives AutoRefillArgs with both parts null.
        return new NewAutoRefillScreenDestination();
    }
}
