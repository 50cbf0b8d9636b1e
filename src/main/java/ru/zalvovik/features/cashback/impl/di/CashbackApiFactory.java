package ru.zalvovik.features.cashback.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.features.cashback.api.CashbackApi;
import ru.zalvovik.features.cashback.impl.navigation.CashbackNavigation;

public abstract class CashbackApiFactory implements d {
    /**
     * The same object bound as CashbackApi, passed through i.e.
     */
    public static CashbackApi provideCashbackApi(CashbackNavigation cashbackNavigation) {
        return i.e(CashbackModule.INSTANCE.provideCashbackApi(cashbackNavigation));
    }
}
