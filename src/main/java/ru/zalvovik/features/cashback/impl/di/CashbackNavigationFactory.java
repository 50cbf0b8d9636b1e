/*
 * Static provider that exposes CashbackNavigation as an ArgsScreenProvider through CashbackModule
 * and rejects a null result.
 */
package ru.zalvovik.features.cashback.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation;

public abstract class CashbackNavigationFactory implements Factory {
    public static ArgsScreenProvider provideNavigation(CashbackNavigation cashbackNavigation) {
        return Preconditions.checkNotNullFromProvides(CashbackModule.INSTANCE.provideNavigation(cashbackNavigation));
    }
}
