/*
 * provideNavigation returns the given AvailableBalanceRouter itself as AvailableBalanceNavigation,
 * so injecting the interface yields that same router; INSTANCE is the shared object the factory
 * calls.
 */
package ru.zalvovik.features.availablebalancereport.impl.di;

import ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceNavigation;
import ru.zalvovik.features.availablebalancereport.impl.router.AvailableBalanceRouter;

public final class AvailableBalanceNavigationModule {

    public static final AvailableBalanceNavigationModule INSTANCE = new AvailableBalanceNavigationModule();

    public final AvailableBalanceNavigation provideNavigation(AvailableBalanceRouter availableBalanceRouter) {
        return availableBalanceRouter;
    }

}
