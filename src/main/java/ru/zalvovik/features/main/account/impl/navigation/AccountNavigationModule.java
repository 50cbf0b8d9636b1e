/*
 * Exposes AccountRouter under the AccountNavigation contract; the provider returns its argument
 * unchanged, and INSTANCE is the shared module object, which has no state.
 */
package ru.zalvovik.features.main.account.impl.navigation;

import ru.zalvovik.features.main.account.api.navigation.AccountNavigation;

/**
 * DI module для Account Navigation
 */
public final class AccountNavigationModule {
    public static final AccountNavigationModule INSTANCE = new AccountNavigationModule();

    public final AccountNavigation provideAccountNavigation(
            AccountRouter navigation
    ) {
        return navigation;
    }
}
