/*
 * Dagger factory helper that returns the Retrofit-created PaymentOrderApi from SbpBanksListModule
 * and fails if the module returns null.
 */
package ru.zalvovik.features.sbpbankslist.impl;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ru.zalvovik.features.sbpbankslist.impl.data.PaymentOrderApi;

public abstract class SbpBanksListDataSourceProvider implements dagger.internal.Factory {
    public static PaymentOrderApi provideDataSource(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SbpBanksListModule.INSTANCE.provideDataSource(retrofit));
    }
}
