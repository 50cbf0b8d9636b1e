/*
 * Connects AccountNavigation to the BaseScreenBridge base over a FlowRouter rather than a
 * MainRouter, supplying AccountScreen as its screen and taking its key from the interface default.
 */
package ru.zalvovik.features.main.account.impl.navigation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.features.main.account.api.navigation.AccountNavigation;

public final class AccountRouter extends BaseScreenBridge implements AccountNavigation {

    public AccountRouter(FlowRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Explicit delegation picks the interface key, account.
        return AccountNavigation.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new AccountScreen();
    }
}
