/*
 * Dagger bindings for the bank list. PaymentOrderApi is built as a Retrofit proxy, and the
 * navigator is exposed as SbpBanksListNavigation by returning it under the interface type. The
 * provider classes reach both through INSTANCE.
 */
package ru.zalvovik.features.sbpbankslist.impl;

import retrofit2.Retrofit;
import ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation;
import ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi;

public final class SbpBanksListModule {
    public static final SbpBanksListModule INSTANCE = new SbpBanksListModule();

    public final PaymentOrderApi provideDataSource(Retrofit retrofit) {
        return retrofit.create(PaymentOrderApi.class);
    }

    public final SbpBanksListNavigation provideNavigation(SbpBanksListNavigator sbpBanksListNavigator) {
        return sbpBanksListNavigator;
    }
}
