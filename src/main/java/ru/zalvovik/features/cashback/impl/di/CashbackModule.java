/*
 * Binds one CashbackNavigation under two types: as ArgsScreenProvider for navigation and as
 * CashbackApi for the feature's public contract. Both methods return their argument unchanged, so
 * both bindings resolve to the object the caller passed.
 */
package ru.zalvovik.features.cashback.impl.di;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.cashback.api.CashbackApi;
import ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation;

public final class CashbackModule {
    public static final CashbackModule INSTANCE = new CashbackModule();

    public final ArgsScreenProvider provideNavigation(CashbackNavigation cashbackNavigation) {
        return cashbackNavigation;
    }

    public final CashbackApi provideCashbackApi(CashbackNavigation cashbackNavigation) {
        return cashbackNavigation;
    }
}
