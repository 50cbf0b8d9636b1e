/*
 * Static provider returning the PartnerCashbackApi that PartnerCashbackModule has Retrofit create,
 * with a null result rejected by Dagger's checkNotNullFromProvides.
 */
package ru.zalvovik.features.partnercashback.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.partnercashback.impl.data.PartnerCashbackApi;

public abstract class CashbackServiceFactory implements Factory {
  public static PartnerCashbackApi provideCashbackService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PartnerCashbackModule.INSTANCE.provideCashbackService(retrofit));
  }
}
