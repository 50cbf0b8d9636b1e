package ru.zalvovik.features.cashback.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation;

public abstract class CashbackNavigationFactory implements d {
    /**
     * Delegates to CashbackModule.INSTANCE; the given CashbackNavigation comes back as
     * ArgsScreenProvider.
     */
    public static ArgsScreenProvider provideNavigation(CashbackNavigation cashbackNavigation) {
        return i.e(CashbackModule.INSTANCE.provideNavigation(cashbackNavigation));
    }
}
