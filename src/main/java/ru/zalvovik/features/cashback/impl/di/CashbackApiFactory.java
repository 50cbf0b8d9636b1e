/*
 * Static provider that hands the given CashbackNavigation out as CashbackApi via CashbackModule,
 * and fails on a null result instead of returning it.
 */
package ru.zalvovik.features.cashback.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.cashback.api.CashbackApi;
import ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation;

public abstract class CashbackApiFactory implements Factory {
    public static CashbackApi provideCashbackApi(CashbackNavigation cashbackNavigation) {
        return Preconditions.checkNotNullFromProvides(CashbackModule.INSTANCE.provideCashbackApi(cashbackNavigation));
    }
}
