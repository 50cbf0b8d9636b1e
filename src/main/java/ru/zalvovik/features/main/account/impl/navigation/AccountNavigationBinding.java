/*
 * Supplies AccountNavigation by passing an AccountRouter through the singleton
 * AccountNavigationModule, with Dagger's checkNotNullFromProvides throwing if the result is null.
 */
package ru.zalvovik.features.main.account.impl.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.account.api.navigation.AccountNavigation;

public abstract class AccountNavigationBinding implements Factory<AccountNavigation> {

    public static AccountNavigation bindAccountNavigation(
            AccountRouter navigation
    ) {
        return Preconditions.checkNotNullFromProvides(
                AccountNavigationModule.INSTANCE.provideAccountNavigation(navigation)
        );
    }
}
